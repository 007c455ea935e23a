/*
 * Takes only entity from the dependency map and applies the effect to it when it is a
 * LivingEntity; there is no world or side check.
 */
package seltato.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

import seltato.SeltaToModElements;

/**
 * Gives the hurt keeper a short regeneration.
 */
@SeltaToModElements.ModElement.Tag
public class KeeperOfRealityEntityIsHurtProcedure extends SeltaToModElements.ModElement {
	public KeeperOfRealityEntityIsHurtProcedure(SeltaToModElements instance) {
		super(instance, 2005);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null entity value returns quietly, and only a missing key prints to stderr. Non-living
		// entities fall through with no effect.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure KeeperOfRealityEntityIsHurt!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Regeneration II for 60 ticks (3 seconds).
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, 60, 1));
	}
}
