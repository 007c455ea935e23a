/*
 * Gives a LivingEntity eight potion effects from the dependency map's entity, each lasting 160
 * ticks (8 seconds at 20 ticks per second). Any other kind of entity passes every instanceof test
 * as false and gets nothing.
 */
package seltato.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

import seltato.SeltaToModElements;

/**
 * Applies a set of short potion effects to the entity
 */
@SeltaToModElements.ModElement.Tag
public class PricklyPearEffectProcedure extends SeltaToModElements.ModElement {
	public PricklyPearEffectProcedure(SeltaToModElements instance) {
		super(instance, 756);
	}

	/**
	 * Without an entity key it logs an error; with the key mapped to null it returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure PricklyPearEffect!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The amplifier is zero-based. The value 1 gives level II for the first two effects, and
		// the remaining six use 0, which is level I.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 160, 1));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76422_e, 160, 1));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, 160, 0));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, 160, 0));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 160, 0));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76426_n, 160, 0));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76427_o, 160, 0));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76444_x, 160, 0));
	}
}
