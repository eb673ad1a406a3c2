// Game stand-in.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class LivingEntity extends Entity {
	public ItemStack mainHand;
	public Hand activeHand, brokenHand;
	public int useCount, arrows;
	public LivingEntity(EntityType<?> type, World world) { super(type, world); }
	/**
	 * Ignores the hand and always gives the main-hand stack, unlike the game.
	 */
	public ItemStack func_184586_b(Hand hand) { return mainHand; }
	public void func_184598_c(Hand hand) { activeHand = hand; useCount = mainHand.item.func_77626_a(mainHand); }
	public Hand func_184600_cs() { return activeHand; }
	public void func_184597_cx() { activeHand = null; }
	public void func_213334_d(Hand hand) { brokenHand = hand; }
	public int func_85035_bI() { return arrows; }
	public void func_85034_r(int count) { arrows = count; }
	public void func_70071_h_() { if (activeHand != null) mainHand.item.onUsingTick(mainHand, this, --useCount); }
}
