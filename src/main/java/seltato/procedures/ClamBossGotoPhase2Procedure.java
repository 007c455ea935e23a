/*
 * Pulls x, y, z and world from the dependency map. When the world's field_72995_K flag is false,
 * it constructs a ClamBossPhase2Entity.CustomEntity, places it at those coordinates and adds it to
 * the world.
 */
package seltato.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;

import seltato.SeltaToModElements;
import seltato.entity.ClamBossPhase2Entity;

/**
 * Spawns the second phase of the clam boss at the given position.
 */
@SeltaToModElements.ModElement.Tag
public class ClamBossGotoPhase2Procedure extends SeltaToModElements.ModElement {
	public ClamBossGotoPhase2Procedure(SeltaToModElements instance) {
		super(instance, 2002);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each check returns on failure; a missing key prints a message naming it, while a key
		// present with a null value returns without output.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure ClamBossGotoPhase2!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure ClamBossGotoPhase2!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure ClamBossGotoPhase2!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure ClamBossGotoPhase2!");
			return;
		}
		// Integer coordinates are widened, for example 12 to 12.0; other number types fail the
		// double cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The second phase appears where the first one died.
		if (!world.func_201672_e().field_72995_K) {
			Entity entityToSpawn = new ClamBossPhase2Entity.CustomEntity(ClamBossPhase2Entity.entity, world.func_201672_e());
			// The fourth argument is a random float in [0, 360) drawn from the world's own Random,
			// and the fifth is fixed at 0.
			entityToSpawn.func_70012_b(x, y, z, world.func_201672_e().field_73012_v.nextFloat() * 360F, 0);
			world.func_217376_c(entityToSpawn);
		}
	}
}
