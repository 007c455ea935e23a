/*
 * Given only entity from the dependency map, it collects the PlayerEntity instances near that
 * entity through the entity's world and applies a fresh EffectInstance to each one; no side or
 * chance check is made.
 */
package seltato.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

import seltato.SeltaToModElements;

/**
 * Poisons the players touching the entity.
 */
@SeltaToModElements.ModElement.Tag
public class PoisonFlavorAttackProcedure extends SeltaToModElements.ModElement {
	public PoisonFlavorAttackProcedure(SeltaToModElements instance) {
		super(instance, 2007);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null entity returns silently and a missing key logs; an empty search result simply
		// leaves the loop body unrun.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure PoisonFlavorAttack!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Every player inside the entity's box grown by 0.2 gets Poison I for 60 ticks (3 seconds).
		for (PlayerEntity player : entity.field_70170_p.func_217357_a(PlayerEntity.class, entity.func_174813_aQ().func_186662_g(0.2))) {
			player.func_195064_c(new EffectInstance(Effects.field_76436_u, 60, 0));
		}
	}
}
