/*
 * Gives a player wearing all four SwampArmorItem pieces a 25-tick EffectInstance of
 * Effects.field_76430_j at amplifier 0, with the ambient and particle flags off, through
 * func_195064_c. This is the same effect, duration and flags as the jungle set, so only the
 * required armor differs. The entity comes from the "entity" key of the dependency map, and the
 * cast happens only after the LivingEntity test at the end of the && chain.
 */
package seltato.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

import seltato.SeltaToModElements;
import seltato.item.SwampArmorItem;

@SeltaToModElements.ModElement.Tag
public class ArmorSwampSetBonusProcedure extends SeltaToModElements.ModElement {
	public ArmorSwampSetBonusProcedure(SeltaToModElements instance) {
		super(instance, 773);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key prints a message to standard error; a null value under that key returns
		// without one.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure ArmorSwampSetBonus!");
			return;
		}
		// Each slot is compared by item identity. A non-player is tested against
		// ItemStack.field_190927_a for every slot.
		Entity entity = (Entity) dependencies.get("entity");
		// armor slots: 3 = helmet, 2 = chest, 1 = legs, 0 = boots
		if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(SwampArmorItem.helmet, 1).func_77973_b()
				&& (entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(2) : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(SwampArmorItem.body, 1).func_77973_b()
				&& (entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(1) : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(SwampArmorItem.legs, 1).func_77973_b()
				&& (entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(0) : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(SwampArmorItem.boots, 1).func_77973_b()
				&& (entity instanceof LivingEntity)) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, 25, 0, false, false));
		}
	}
}
