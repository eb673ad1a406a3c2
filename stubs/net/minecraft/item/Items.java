// Game stand-in.
package net.minecraft.item;

public class Items {
	public static final Item field_196112_bf = new Item(new Item.Properties()), field_222078_li = new Item(new Item.Properties());
}
