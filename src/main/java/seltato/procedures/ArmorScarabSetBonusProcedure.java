/*
 * Applies Effects.field_76429_m for 25 ticks at amplifier 0 when each of the four armor slots of a
 * player holds the matching ScarabArmorItem piece. Unlike the other set procedures here, it also
 * requires entity.func_225608_bj_() to be true. It uses the three-argument EffectInstance
 * constructor, so the ambient and particle settings take the library defaults rather than the
 * false, false used elsewhere. The entity comes from the "entity" key of the dependency map.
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
import seltato.item.ScarabArmorItem;

@SeltaToModElements.ModElement.Tag
public class ArmorScarabSetBonusProcedure extends SeltaToModElements.ModElement {
	public ArmorScarabSetBonusProcedure(SeltaToModElements instance) {
		super(instance, 482);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Exits when "entity" is absent or null; only an absent key prints a message to standard
		// error.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure ArmorScarabSetBonus!");
			return;
		}
		// The func_225608_bj_ call comes after the four armor checks, so it runs only for an
		// entity whose slots all match.
		Entity entity = (Entity) dependencies.get("entity");
		// armor slots: 3 = helmet, 2 = chest, 1 = legs, 0 = boots
		if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(ScarabArmorItem.helmet, 1).func_77973_b()
				&& (entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(2) : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(ScarabArmorItem.body, 1).func_77973_b()
				&& (entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(1) : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(ScarabArmorItem.legs, 1).func_77973_b()
				&& (entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(0) : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(ScarabArmorItem.boots, 1).func_77973_b()
				&& entity.func_225608_bj_() && (entity instanceof LivingEntity)) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 25, 0));
		}
	}
}
