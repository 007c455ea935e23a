// Stand-in for Minecraft's ArmorItem (not the real class): a piece worn in one armor slot, giving its
// material's armor points, toughness, durability and repair material; right-clicked, it is put on.
package net.minecraft.item;

import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class ArmorItem extends Item {
	private final IArmorMaterial material;
	private final EquipmentSlotType slot;
	private final UUID modifierId;

	public ArmorItem(IArmorMaterial material, EquipmentSlotType slot, Item.Properties properties) {
		super(properties.maxDamage(material.func_200896_a(slot)));
		this.material = material;
		this.slot = slot;
		// Derived here from the slot's name; Minecraft's ArmorItem uses a fixed UUID constant for
		// each slot.
		this.modifierId = UUID.nameUUIDFromBytes(("armor " + slot).getBytes());
	}

	@Override
	public boolean getIsRepairable(ItemStack toRepair, ItemStack repair) {
		return material.func_200898_c().test(repair);
	}

	/** Puts the piece on when its slot is free. */
	@Override
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
		ItemStack stack = player.func_184586_b(hand);
		if (!player.getItemStackFromSlot(slot).func_190926_b())
			return new ActionResult<>(ActionResultType.FAIL, stack);
		player.setItemStackToSlot(slot, stack.copy());
		stack.func_190920_e(0);
		return new ActionResult<>(ActionResultType.SUCCESS, stack);
	}

	@Override
	public Map<String, AttributeModifier> getAttributeModifiers(EquipmentSlotType slot) {
		if (slot != this.slot)
			return Map.of();
		return Map.of(SharedMonsterAttributes.field_188791_g.getName(),
				new AttributeModifier(modifierId, "Armor modifier", material.func_200902_b(slot), AttributeModifier.Operation.ADDITION),
				SharedMonsterAttributes.ARMOR_TOUGHNESS.getName(),
				new AttributeModifier(modifierId, "Armor toughness", material.func_200901_e(), AttributeModifier.Operation.ADDITION));
	}
}
