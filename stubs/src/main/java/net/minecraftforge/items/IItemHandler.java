// Stand-in for Forge's IItemHandler (not the real interface): numbered stack slots that can be read.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

public interface IItemHandler {
	int getSlots();

	ItemStack getStackInSlot(int slot);

	int getSlotLimit(int slot);
}
