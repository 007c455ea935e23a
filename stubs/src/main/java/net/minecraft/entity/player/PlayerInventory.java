// Stand-in for Minecraft's PlayerInventory (not the real class): 36 main slots (0-8 the hotbar), 4 armor
// slots and the off hand.
package net.minecraft.entity.player;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class PlayerInventory implements IInventory {
	public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> offHandInventory = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
	private final List<NonNullList<ItemStack>> allInventories = List.of(field_70462_a, field_70460_b, offHandInventory);
	public int currentItem;
	public final PlayerEntity field_70458_d;

	public PlayerInventory(PlayerEntity player) {
		this.field_70458_d = player;
	}

	public ItemStack getCurrentItem() {
		return currentItem >= 0 && currentItem < 9 ? field_70462_a.get(currentItem) : ItemStack.field_190927_a;
	}

	/** Ticks the carried stacks (the selected hotbar slot is flagged) and the worn armor. */
	public void tick() {
		for (int i = 0; i < field_70462_a.size(); i++)
			if (!field_70462_a.get(i).func_190926_b())
				field_70462_a.get(i).inventoryTick(field_70458_d.field_70170_p, field_70458_d, i, i == currentItem);
		if (!offHandInventory.get(0).func_190926_b())
			offHandInventory.get(0).inventoryTick(field_70458_d.field_70170_p, field_70458_d, 0, false);
		// Worn armor gets only onArmorTick here, whereas Minecraft also runs inventoryTick on each
		// armor stack.
		for (ItemStack armor : field_70460_b)
			if (!armor.func_190926_b())
				armor.func_77973_b().onArmorTick(armor, field_70458_d.field_70170_p, field_70458_d);
	}

	/** Puts the stack into matching stacks, then the first empty main slot; false if some is left. */
	public boolean addItemStackToInventory(ItemStack stack) {
		for (ItemStack slot : field_70462_a) {
			if (stack.func_190926_b())
				return true;
			// Stacks merge on item and damage alone, whereas Minecraft also requires equal tags
			// and tries the held slot and off hand first.
			if (!slot.func_190926_b() && ItemStack.areItemsEqual(slot, stack) && slot.getDamage() == stack.getDamage() && slot.getCount() < slot.getMaxStackSize()) {
				int moved = Math.min(stack.getCount(), slot.getMaxStackSize() - slot.getCount());
				slot.grow(moved);
				stack.func_190918_g(moved);
			}
		}
		for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++)
			if (field_70462_a.get(i).func_190926_b()) {
				field_70462_a.set(i, stack.copy());
				stack.func_190920_e(0);
			}
		return stack.func_190926_b();
	}

	public void func_184437_d(ItemStack stack) {
		for (NonNullList<ItemStack> list : allInventories)
			for (int i = 0; i < list.size(); i++)
				if (list.get(i) == stack) {
					list.set(i, ItemStack.field_190927_a);
					return;
				}
	}

	/** Removes up to count items that match (all of them when count is negative); returns how many. */
	public int func_195408_a(Predicate<ItemStack> predicate, int count) {
		int removed = 0;
		for (NonNullList<ItemStack> list : allInventories)
			for (int i = 0; i < list.size(); i++) {
				ItemStack stack = list.get(i);
				if (stack.func_190926_b() || !predicate.test(stack))
					continue;
				int take = count < 0 ? stack.getCount() : Math.min(count - removed, stack.getCount());
				removed += take;
				stack.func_190918_g(take);
				if (stack.func_190926_b())
					list.set(i, ItemStack.field_190927_a);
				// A count of zero returns 0 at the first match, whereas Minecraft counts every
				// match without removing any.
				if (count >= 0 && removed >= count)
					return removed;
			}
		return removed;
	}

	public int count(net.minecraft.item.Item item) {
		int total = 0;
		for (NonNullList<ItemStack> list : allInventories)
			for (ItemStack stack : list)
				if (stack.func_77973_b() == item)
					total += stack.getCount();
		return total;
	}

	@Override
	public int getSizeInventory() {
		return 41;
	}

	@Override
	public ItemStack getStackInSlot(int index) {
		return index < 36 ? field_70462_a.get(index) : index < 40 ? field_70460_b.get(index - 36) : offHandInventory.get(0);
	}

	@Override
	public void setInventorySlotContents(int index, ItemStack stack) {
		if (index < 36)
			field_70462_a.set(index, stack);
		else if (index < 40)
			field_70460_b.set(index - 36, stack);
		else
			offHandInventory.set(0, stack);
	}
}
