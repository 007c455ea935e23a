/*
 * Takes an entity from the dependency map and checks that each of the four armor slots of a player
 * holds the matching IceArmorItem piece. The LivingEntity test comes last in the && chain, so the
 * cast that follows is always guarded. The entity then gets a 25-tick EffectInstance of
 * Effects.field_76424_c at amplifier 0, with no ambient flag and no particles. That is the same
 * effect as the desert set, but lasting 1.25 seconds instead of a quarter second.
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
import seltato.item.IceArmorItem;

@SeltaToModElements.ModElement.Tag
public class ArmorIceSetBonusProcedure extends SeltaToModElements.ModElement {
	public ArmorIceSetBonusProcedure(SeltaToModElements instance) {
		super(instance, 772);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Returns before any armor check when "entity" is absent or null; only the absent case is
		// logged to standard error.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure ArmorIceSetBonus!");
			return;
		}
		// The piece checks compare item objects by reference. For a non-player,
		// ItemStack.field_190927_a stands in for every slot.
		Entity entity = (Entity) dependencies.get("entity");
		// armor slots: 3 = helmet, 2 = chest, 1 = legs, 0 = boots
		if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(IceArmorItem.helmet, 1).func_77973_b()
				&& (entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(2) : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(IceArmorItem.body, 1).func_77973_b()
				&& (entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(1) : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(IceArmorItem.legs, 1).func_77973_b()
				&& (entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(0) : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(IceArmorItem.boots, 1).func_77973_b()
				&& (entity instanceof LivingEntity)) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 25, 0, false, false));
		}
	}
}
