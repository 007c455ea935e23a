/*
 * Reads an entity from the dependency map and checks that each of the four armor slots of a player
 * holds the matching OceanArmorItem piece. If the entity is also a LivingEntity, it hands
 * func_195064_c an EffectInstance of Effects.field_206827_D. The effect lasts 5 ticks, which is a
 * quarter second at 20 ticks per second, at amplifier 0, with the ambient and particle flags off.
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
import seltato.item.OceanArmorItem;

@SeltaToModElements.ModElement.Tag
public class ArmorSeaSetBonusProcedure extends SeltaToModElements.ModElement {
	public ArmorSeaSetBonusProcedure(SeltaToModElements instance) {
		super(instance, 750);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent "entity" key is logged to standard error, while a null value under that key
		// returns without a message.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure ArmorSeaSetBonus!");
			return;
		}
		// The slot checks compare item objects with ==, so only the exact items held in the
		// OceanArmorItem fields match.
		Entity entity = (Entity) dependencies.get("entity");
		// armor slots: 3 = helmet, 2 = chest, 1 = legs, 0 = boots
		if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(OceanArmorItem.helmet, 1).func_77973_b()
				&& (entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(2) : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(OceanArmorItem.body, 1).func_77973_b()
				&& (entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(1) : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(OceanArmorItem.legs, 1).func_77973_b()
				&& (entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(0) : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(OceanArmorItem.boots, 1).func_77973_b()
				&& (entity instanceof LivingEntity)) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_206827_D, 5, 0, false, false));
		}
	}
}
