/*
 * Takes a dependency map for a terramite procedure and, once both the entity and the world are
 * present, rolls Math.random() to spawn one FragmentCaveItem.block item at the entity's
 * coordinates on about three in ten calls, but only where the world's field_72995_K flag is false.
 */
package seltato.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IWorld;

import seltato.SeltaToModElements;
import seltato.item.FragmentCaveItem;

/**
 * Sometimes drops a cave fragment where the terramite died.
 */
@SeltaToModElements.ModElement.Tag
public class TerramiteLootProcedure extends SeltaToModElements.ModElement {
	public TerramiteLootProcedure(SeltaToModElements instance) {
		super(instance, 2010);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key prints an error before returning, while a key mapped to null returns
		// silently; either way nothing spawns.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure TerramiteLoot!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure TerramiteLoot!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// Math.random() lies in [0, 1), so a roll of 0.25 drops a fragment and a roll of 0.3 or
		// 0.7 does not.
		if (Math.random() < 0.3) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), new ItemStack(FragmentCaveItem.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		}
	}
}
