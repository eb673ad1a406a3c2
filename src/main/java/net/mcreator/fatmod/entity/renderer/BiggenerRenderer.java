/*
 * Registers, for the client, a sprite renderer for the BiggenerItem.arrow entity type when a
 * ModelRegistryEvent reaches a ModelRegisterHandler instance, drawing with the game's shared item
 * renderer.
 */
package net.mcreator.fatmod.entity.renderer;

import net.mcreator.fatmod.item.BiggenerItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class BiggenerRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// BiggenerItem.arrow must already be set when this event arrives; the factory is only
			// stored here and runs later.
			RenderingRegistry.registerEntityRenderingHandler(BiggenerItem.arrow,
					renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
		}
	}
}
