/*
 * Reads an entity from the "entity" key of a dependency map and checks that each of the four armor
 * slots of a player holds the matching DesertArmorItem piece. It also requires the entity to be a
 * LivingEntity, and only then hands a 5-tick EffectInstance of Effects.field_76424_c to
 * func_195064_c. The effect uses amplifier 0 with the ambient and particle flags off. At 20 ticks
 * per second, 5 ticks is a quarter of a second.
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
import seltato.item.DesertArmorItem;

@SeltaToModElements.ModElement.Tag
public class ArmorDesertSetBonusProcedure extends SeltaToModElements.ModElement {
	public ArmorDesertSetBonusProcedure(SeltaToModElements instance) {
		super(instance, 769);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key is logged to standard error, while a key mapped to null returns with no
		// message.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure ArmorDesertSetBonus!");
			return;
		}
		// The item checks use ==, so a slot matches only when its item is the very object held in
		// the DesertArmorItem field; stack count and extra data play no part.
		Entity entity = (Entity) dependencies.get("entity");
		// armor slots: 3 = helmet, 2 = chest, 1 = legs, 0 = boots
		if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(DesertArmorItem.helmet, 1).func_77973_b()
				&& (entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(2) : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(DesertArmorItem.body, 1).func_77973_b()
				&& (entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(1) : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(DesertArmorItem.legs, 1).func_77973_b()
				&& (entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(0) : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(DesertArmorItem.boots, 1).func_77973_b()
				&& (entity instanceof LivingEntity)) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 5, 0, false, false));
		}
	}
}
