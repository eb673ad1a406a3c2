/*
 * Mod element that creates the mod's creative tab during initElements and keeps it in a static
 * field, with the fatmod:fattener item as its icon.
 */
package net.mcreator.fatmod.itemgroup;

import net.mcreator.fatmod.FatmodModElements;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;

/** Mod element holding the mod's creative tab, made before any item. */
@FatmodModElements.ModElement.Tag
public class FatmodcreativetabItemGroup extends FatmodModElements.ModElement {
	/**
	 * Null until initElements runs.
	 */
	public static ItemGroup tab;

	public FatmodcreativetabItemGroup(FatmodModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabfatmodcreativetab") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// Looked up on every call, because fattener is not yet registered when
				// initElements creates the tab.
				return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("fatmod:fattener")));
			}
		};
	}
}
