package seltato.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

import seltato.SeltaToModElements;

@SeltaToModElements.ModElement.Tag
public class DesertKnifeEffectProcedure extends SeltaToModElements.ModElement {
	public DesertKnifeEffectProcedure(SeltaToModElements instance) {
		super(instance, 1340);
	}

	/**
	 * Requires "entity" (the target hit); a null value returns quietly, a missing key is logged.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure DesertKnifeEffect!");
			return;
		}
		// Throws ClassCastException if the value is not an Entity.
		Entity entity = (Entity) dependencies.get("entity");
		// 7% chance of Weakness for 3 seconds
		if (Math.random() < 0.07) {
			// Non-living targets get nothing, but the roll is still made.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, 60, 0));
		}
	}
}
