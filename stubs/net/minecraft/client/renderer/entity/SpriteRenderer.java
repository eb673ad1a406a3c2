// Game stand-in.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.ItemRenderer;

public class SpriteRenderer {
	public final ItemRenderer itemRenderer;
	/**
	 * The manager is ignored here, unlike in the game, whose renderer stores it.
	 */
	public SpriteRenderer(EntityRendererManager manager, ItemRenderer itemRenderer) { this.itemRenderer = itemRenderer; }
}
