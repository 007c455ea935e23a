// Stand-in for Minecraft's TieredItem (not the real class): an item made of a tool tier, which gives its
// durability and repair material.
package net.minecraft.item;

import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EquipmentSlotType;

/**
 * Unlike vanilla, enchantability is not taken from the tier.
 */
public class TieredItem extends Item {
	private static final UUID DAMAGE_ID = UUID.nameUUIDFromBytes("weapon damage".getBytes());
	private static final UUID SPEED_ID = UUID.nameUUIDFromBytes("weapon speed".getBytes());
	private final IItemTier tier;

	public TieredItem(IItemTier tier, Item.Properties properties) {
		super(properties.maxDamage(tier.func_200926_a()));
		this.tier = tier;
	}

	@Override
	public boolean getIsRepairable(ItemStack toRepair, ItemStack repair) {
		return tier.func_200924_f().test(repair);
	}

	/** The main hand's attack damage and speed modifiers. */
	protected static Map<String, AttributeModifier> handModifiers(EquipmentSlotType slot, float damage, float speed) {
		if (slot != EquipmentSlotType.MAINHAND)
			return Map.of();
		return Map.of(SharedMonsterAttributes.field_111264_e.getName(), new AttributeModifier(DAMAGE_ID, "Weapon modifier", damage, AttributeModifier.Operation.ADDITION),
				SharedMonsterAttributes.ATTACK_SPEED.getName(), new AttributeModifier(SPEED_ID, "Weapon modifier", speed, AttributeModifier.Operation.ADDITION));
	}
}
