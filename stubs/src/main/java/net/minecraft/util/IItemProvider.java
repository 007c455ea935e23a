// Stand-in for Minecraft's IItemProvider (not the real interface): anything that stands for an item.
package net.minecraft.util;

import net.minecraft.item.Item;

public interface IItemProvider {
	Item asItem();
}
