// Loader stand-in.
package net.minecraftforge.fml.network;

import net.minecraft.entity.EntityType;
import net.minecraft.network.IPacket;

public class FMLPlayMessages {
	public static class SpawnEntity implements IPacket<Object> {
		public final EntityType<?> type;
		/**
		 * Carries only the type here.
		 */
		public SpawnEntity(EntityType<?> type) { this.type = type; }
	}
}
