/*
 * Gives a living entity eight potion effects at once, each lasting 160 ticks; the entity is taken
 * from the dependency map.
 */
package seltato.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

import seltato.SeltaToModElements;

@SeltaToModElements.ModElement.Tag
public class GoldenBurritoEffectProcedure extends SeltaToModElements.ModElement {
	public GoldenBurritoEffectProcedure(SeltaToModElements instance) {
		super(instance, 912);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key prints an error, while a key that is present with a null entity returns
		// silently; either way no effect is applied.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure GoldenBurritoEffect!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each add is guarded separately, so a non-living entity gets none of the effects. The
		// first two use amplifier 1, one level above the rest, which use 0.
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
		// 160 ticks is eight seconds at the game's usual 20 ticks per second. All eight effects
		// share that length, so they start and end together.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76444_x, 160, 0));
	}
}
