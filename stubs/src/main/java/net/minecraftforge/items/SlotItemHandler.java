// Stand-in for Forge's SlotItemHandler (not the real class): a container slot backed by an item handler.
package net.minecraftforge.items;

import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;

public class SlotItemHandler extends Slot {
	private final IItemHandler itemHandler;

	public SlotItemHandler(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
		super(null, index, xPosition, yPosition);
		this.itemHandler = itemHandler;
	}

	public IItemHandler getItemHandler() {
		return itemHandler;
	}

	@Override
	public ItemStack getStack() {
		return itemHandler.getStackInSlot(getSlotIndex());
	}

	/**
	 * Unlike Forge's, no onSlotChanged call follows.
	 */
	@Override
	public void putStack(ItemStack stack) {
		((IItemHandlerModifiable) itemHandler).setStackInSlot(getSlotIndex(), stack);
	}
}
