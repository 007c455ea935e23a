// Stand-in for Minecraft's SwordItem (not the real class): a weapon whose damage is its own plus its tier's.
package net.minecraft.item;

import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.Hand;

/**
 * Unlike vanilla, cobwebs and plants get no faster breaking speed.
 */
public class SwordItem extends TieredItem {
	private final float attackDamage;
	private final float attackSpeed;

	public SwordItem(IItemTier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
		super(tier, properties);
		this.attackDamage = attackDamage + tier.func_200929_c();
		this.attackSpeed = attackSpeed;
	}

	/** A hit wears the sword by 1. */
	@Override
	public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		stack.func_222118_a(1, attacker, entity -> entity.func_213334_d(Hand.MAIN_HAND));
		return true;
	}

	@Override
	public Map<String, AttributeModifier> getAttributeModifiers(EquipmentSlotType slot) {
		return handModifiers(slot, attackDamage, attackSpeed);
	}
}
