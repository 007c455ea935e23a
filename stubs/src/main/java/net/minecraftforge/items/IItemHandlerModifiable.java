// Stand-in for Forge's IItemHandlerModifiable (not the real interface): an item handler whose slots can be set.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

public interface IItemHandlerModifiable extends IItemHandler {
	void setStackInSlot(int slot, ItemStack stack);
}
