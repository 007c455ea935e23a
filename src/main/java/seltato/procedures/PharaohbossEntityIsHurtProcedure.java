/*
 * Requires entity, x, y, z and world. Then, on a random tenth of calls and only with field_72995_K
 * false, it builds a ScarabEntity.CustomEntity, places it at the coordinates and adds it to the
 * world.
 */
package seltato.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;

import seltato.SeltaToModElements;
import seltato.entity.ScarabEntity;

/**
 * Sometimes summons a scarab when the pharaoh boss is hurt.
 */
@SeltaToModElements.ModElement.Tag
public class PharaohbossEntityIsHurtProcedure extends SeltaToModElements.ModElement {
	public PharaohbossEntityIsHurtProcedure(SeltaToModElements instance) {
		super(instance, 2004);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Checks stop at the first failure in the order entity, x, y, z, world; a key mapped to
		// null ends the call without any message.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure PharaohbossEntityIsHurt!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure PharaohbossEntityIsHurt!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure PharaohbossEntityIsHurt!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure PharaohbossEntityIsHurt!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure PharaohbossEntityIsHurt!");
			return;
		}
		// A value that is not an Entity makes this cast throw ClassCastException.
		Entity entity = (Entity) dependencies.get("entity");
		// Integer coordinates widen to double, for example 64 to 64.0; other boxed types fail the
		// cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// A 10% chance per hit to summon a scarab beside the boss.
		if (Math.random() < 0.1) {
			// Math.random() is drawn before this check, so the 10% roll happens whichever way the
			// check goes.
			if (!world.func_201672_e().field_72995_K) {
				Entity entityToSpawn = new ScarabEntity.CustomEntity(ScarabEntity.entity, world.func_201672_e());
				entityToSpawn.func_70012_b(x, y, z, world.func_201672_e().field_73012_v.nextFloat() * 360F, 0);
				world.func_217376_c(entityToSpawn);
			}
		}
	}
}
