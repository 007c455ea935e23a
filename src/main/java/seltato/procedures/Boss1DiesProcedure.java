/*
 * Checks that the dependency map holds x, y, z and world and turns the coordinates into doubles.
 * Then, only when field_72995_K of func_201672_e() is false, it adds one ItemEntity carrying a
 * single EssenceDesertItem.block at that exact point.
 */
package seltato.procedures;

import java.util.Map;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IWorld;

import seltato.SeltaToModElements;
import seltato.item.EssenceDesertItem;

/**
 * Drops the desert essence where the pharaoh boss died.
 */
@SeltaToModElements.ModElement.Tag
public class Boss1DiesProcedure extends SeltaToModElements.ModElement {
	public Boss1DiesProcedure(SeltaToModElements instance) {
		super(instance, 2006);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Checks run in the order x, y, z, world, and each returns on the first failure; a key
		// mapped to null returns silently, and only an absent key prints to stderr. Example: a map
		// with x and y but no z prints the z message and never looks at world.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure Boss1Dies!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure Boss1Dies!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure Boss1Dies!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure Boss1Dies!");
			return;
		}
		// Accepts Integer or Double only: 5 becomes 5.0, while a Float or Long value makes the
		// cast throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		if (!world.func_201672_e().field_72995_K) {
			ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(EssenceDesertItem.block, 1));
			entityToSpawn.func_174867_a(10);
			world.func_217376_c(entityToSpawn);
		}
	}
}
