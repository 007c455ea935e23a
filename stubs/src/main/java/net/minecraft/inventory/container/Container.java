// Stand-in for Minecraft's Container (not the real class): the slots of an open inventory screen, kept on
// both sides under a window id.
package net.minecraft.inventory.container;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public abstract class Container {
	public final int windowId;
	public final List<Slot> inventorySlots = new ArrayList<>();
	@Nullable
	private final ContainerType<?> containerType;

	protected Container(@Nullable ContainerType<?> type, int id) {
		this.containerType = type;
		this.windowId = id;
	}

	public ContainerType<?> getType() {
		if (containerType == null)
			throw new UnsupportedOperationException("Unable to construct this menu by type");
		return containerType;
	}

	/** Adds a slot; its number is its place in the container. */
	protected Slot func_75146_a(Slot slot) {
		slot.slotNumber = inventorySlots.size();
		inventorySlots.add(slot);
		return slot;
	}

	public Slot getSlot(int slotId) {
		return inventorySlots.get(slotId);
	}

	/** Whether the player may keep this container open. */
	public abstract boolean func_75145_c(PlayerEntity player);

	/** Shift-click on a slot: what was moved. */
	public ItemStack func_82846_b(PlayerEntity player, int index) {
		// Always empty here; Minecraft's default returns the slot's stack.
		return ItemStack.field_190927_a;
	}
}
