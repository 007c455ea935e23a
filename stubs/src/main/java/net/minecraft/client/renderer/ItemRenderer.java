// Stand-in for Minecraft's ItemRenderer (not the real class): draws nothing; remembers the last stack asked for.
package net.minecraft.client.renderer;

import net.minecraft.item.ItemStack;

public class ItemRenderer {
	private ItemStack lastRendered = ItemStack.field_190927_a;

	public void renderItem(ItemStack stack) {
		lastRendered = stack;
	}

	public ItemStack getLastRendered() {
		return lastRendered;
	}
}
