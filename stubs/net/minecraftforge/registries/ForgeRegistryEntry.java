// Loader stand-in: a name without a namespace takes the loading mod's.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModLoader;

public class ForgeRegistryEntry<V> {
	ResourceLocation registryName;
	/**
	 * Overwrites an existing name, unlike Forge, which throws.
	 */
	public V setRegistryName(String name) { registryName = new ResourceLocation(name.contains(":") ? name : ModLoader.activeMod + ":" + name); return (V) this; }
	public ResourceLocation getRegistryName() { return registryName; }
}
