// Stand-in for Forge's EntityEquipmentInvWrapper (not the real class): a living entity's hand or armor
// slots as an item handler.
package net.minecraftforge.items.wrapper;

import java.util.Arrays;

import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

/**
 * Maps handler indexes onto the entity's equipment slots of one group; an index out of range
 * throws ArrayIndexOutOfBoundsException from the array, where Forge checks it first and throws
 * IllegalArgumentException.
 */
public abstract class EntityEquipmentInvWrapper implements IItemHandlerModifiable {
	protected final LivingEntity entity;
	protected final EquipmentSlotType[] slots;

	public EntityEquipmentInvWrapper(LivingEntity entity, EquipmentSlotType.Group group) {
		this.entity = entity;
		this.slots = Arrays.stream(EquipmentSlotType.values()).filter(slot -> slot.getSlotType() == group).toArray(EquipmentSlotType[]::new);
	}

	@Override
	public int getSlots() {
		return slots.length;
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return entity.getItemStackFromSlot(slots[slot]);
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		entity.setItemStackToSlot(slots[slot], stack);
	}

	@Override
	public int getSlotLimit(int slot) {
		return slots[slot].getSlotType() == EquipmentSlotType.Group.ARMOR ? 1 : 64;
	}
}
