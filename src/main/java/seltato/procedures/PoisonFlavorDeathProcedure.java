/*
 * Validates x, y, z and world from the dependency map and rolls Math.random(). On a pass with
 * field_72995_K false, it adds one ItemEntity holding a single Items.field_151070_bp at the
 * coordinates.
 */
package seltato.procedures;

import java.util.Map;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.world.IWorld;

import seltato.SeltaToModElements;

/**
 * Sometimes drops a spider eye where the entity died.
 */
@SeltaToModElements.ModElement.Tag
public class PoisonFlavorDeathProcedure extends SeltaToModElements.ModElement {
	public PoisonFlavorDeathProcedure(SeltaToModElements instance) {
		super(instance, 2008);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// The first failing key ends the call; absent keys print to stderr, and keys mapped to
		// null do not.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure PoisonFlavorDeath!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure PoisonFlavorDeath!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure PoisonFlavorDeath!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure PoisonFlavorDeath!");
			return;
		}
		// An Integer such as 10 widens to 10.0; a Float or Long value throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Math.random() returns a value in [0, 1), so this passes on about half of calls; the roll
		// comes before the side check.
		if (Math.random() < 0.5) {
			if (!world.func_201672_e().field_72995_K) {
				// The stack has a count of 1, so a pass yields exactly one item.
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(Items.field_151070_bp, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		}
	}
}
