// Stand-in for Minecraft's IRendersAsItem (not the real interface): an entity drawn as an item sprite.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;

public interface IRendersAsItem {
	ItemStack func_184543_l();
}
