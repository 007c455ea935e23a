// Stand-in for Forge's CombinedInvWrapper (not the real class): several item handlers seen as one, their
// slots numbered in the order given.
package net.minecraftforge.items.wrapper;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

public class CombinedInvWrapper implements IItemHandlerModifiable {
	private final IItemHandlerModifiable[] handlers;

	public CombinedInvWrapper(IItemHandlerModifiable... handlers) {
		this.handlers = handlers;
	}

	@Override
	public int getSlots() {
		int slots = 0;
		for (IItemHandlerModifiable handler : handlers)
			slots += handler.getSlots();
		return slots;
	}

	/** The handler holding the combined slot, or -1 when out of range. */
	private int handlerIndex(int slot) {
		for (int i = 0; i < handlers.length && slot >= 0; i++) {
			if (slot < handlers[i].getSlots())
				return i;
			slot -= handlers[i].getSlots();
		}
		return -1;
	}

	private int slotIn(int index, int slot) {
		for (int i = 0; i < index; i++)
			slot -= handlers[i].getSlots();
		return slot;
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		int index = handlerIndex(slot);
		return index < 0 ? ItemStack.field_190927_a : handlers[index].getStackInSlot(slotIn(index, slot));
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		int index = handlerIndex(slot);
		if (index >= 0)
			handlers[index].setStackInSlot(slotIn(index, slot), stack);
	}

	@Override
	public int getSlotLimit(int slot) {
		int index = handlerIndex(slot);
		return index < 0 ? 0 : handlers[index].getSlotLimit(slotIn(index, slot));
	}
}
