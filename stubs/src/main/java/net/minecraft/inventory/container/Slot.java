// Stand-in for Minecraft's Slot (not the real class): one slot of a container, showing a slot of an inventory.
package net.minecraft.inventory.container;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class Slot {
	private final int slotIndex;
	public final IInventory inventory;
	public int slotNumber;
	public final int xPos;
	public final int yPos;

	public Slot(IInventory inventory, int index, int xPosition, int yPosition) {
		this.inventory = inventory;
		this.slotIndex = index;
		this.xPos = xPosition;
		this.yPos = yPosition;
	}

	public int getSlotIndex() {
		return slotIndex;
	}

	public ItemStack getStack() {
		return inventory.getStackInSlot(slotIndex);
	}

	/**
	 * Nothing is marked changed, unlike Minecraft's putStack, which calls onSlotChanged.
	 */
	public void putStack(ItemStack stack) {
		inventory.setInventorySlotContents(slotIndex, stack);
	}
}
