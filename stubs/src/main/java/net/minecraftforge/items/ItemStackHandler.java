// Stand-in for Forge's ItemStackHandler (not the real class): an item handler over its own list of stacks,
// saved as {Items: [{Slot, stack…}], Size}.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.NonNullList;

/**
 * A fixed-size list of stacks with a limit of 64 per slot; unlike Forge's class, setting a slot
 * never calls onContentsChanged and loading never calls onLoad, since this stub has neither hook.
 */
public class ItemStackHandler implements IItemHandlerModifiable {
	protected NonNullList<ItemStack> stacks;

	public ItemStackHandler(int size) {
		stacks = NonNullList.func_191197_a(size, ItemStack.field_190927_a);
	}

	@Override
	public int getSlots() {
		return stacks.size();
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return stacks.get(slot);
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		stacks.set(slot, stack);
	}

	@Override
	public int getSlotLimit(int slot) {
		return 64;
	}

	public CompoundNBT serializeNBT() {
		ListNBT items = new ListNBT();
		for (int i = 0; i < stacks.size(); i++)
			if (!stacks.get(i).func_190926_b()) {
				CompoundNBT item = new CompoundNBT();
				item.putInt("Slot", i);
				items.add(stacks.get(i).write(item));
			}
		CompoundNBT nbt = new CompoundNBT();
		nbt.func_218657_a("Items", items);
		nbt.putInt("Size", stacks.size());
		return nbt;
	}

	public void deserializeNBT(CompoundNBT nbt) {
		stacks = NonNullList.func_191197_a(nbt.contains("Size") ? nbt.getInt("Size") : stacks.size(), ItemStack.field_190927_a);
		if (nbt.func_74781_a("Items") instanceof ListNBT items)
			for (INBT entry : items)
				if (entry instanceof CompoundNBT item && item.getInt("Slot") >= 0 && item.getInt("Slot") < stacks.size())
					stacks.set(item.getInt("Slot"), ItemStack.read(item));
	}
}
