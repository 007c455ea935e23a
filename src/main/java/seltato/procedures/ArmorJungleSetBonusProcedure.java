/*
 * Checks that a player wears the matching JungleArmorItem piece in each of the four armor slots
 * and is a LivingEntity. It then hands func_195064_c a 25-tick EffectInstance of
 * Effects.field_76430_j at amplifier 0, with the ambient and particle flags false. The entity
 * comes from the "entity" key of the dependency map, and no world is needed. Twenty-five ticks is
 * 1.25 seconds at 20 ticks per second.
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
import seltato.item.JungleArmorItem;

@SeltaToModElements.ModElement.Tag
public class ArmorJungleSetBonusProcedure extends SeltaToModElements.ModElement {
	public ArmorJungleSetBonusProcedure(SeltaToModElements instance) {
		super(instance, 771);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is absent is logged to standard error; a key present but null returns
		// quietly. Neither case applies an effect.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure ArmorJungleSetBonus!");
			return;
		}
		// Because && short-circuits, a mismatch at the helmet slot skips the remaining three slot
		// reads and the LivingEntity test.
		Entity entity = (Entity) dependencies.get("entity");
		// armor slots: 3 = helmet, 2 = chest, 1 = legs, 0 = boots
		if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(JungleArmorItem.helmet, 1).func_77973_b()
				&& (entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(2) : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(JungleArmorItem.body, 1).func_77973_b()
				&& (entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(1) : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(JungleArmorItem.legs, 1).func_77973_b()
				&& (entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(0) : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(JungleArmorItem.boots, 1).func_77973_b()
				&& (entity instanceof LivingEntity)) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, 25, 0, false, false));
		}
	}
}
