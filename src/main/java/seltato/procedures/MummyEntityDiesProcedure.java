/*
 * Rolls random item drops at the given entity's position: chained chances for BandageItem, chained
 * chances for Items.field_151103_aS, and one chance for Items.field_151043_k. The static
 * executeProcedure takes entity and world from the dependency map. Every roll draws its own
 * Math.random value, and items spawn only when the world's field_72995_K is false.
 */
package seltato.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.world.IWorld;

import seltato.SeltaToModElements;
import seltato.item.BandageItem;

@SeltaToModElements.ModElement.Tag
public class MummyEntityDiesProcedure extends SeltaToModElements.ModElement {
	public MummyEntityDiesProcedure(SeltaToModElements instance) {
		super(instance, 467);
	}

	/**
	 * An absent entity or world key logs an error; a key mapped to null returns without logging or
	 * rolling.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure MummyEntityDies!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure MummyEntityDies!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// The bandage rolls nest: the second needs the first to pass and the third needs the
		// second. The chances are therefore 0.6, 0.6 × 0.4 = 0.24 and 0.24 × 0.2 = 0.048, about
		// 0.89 bandages per call on average.
		if (Math.random() < 0.6) {
			// Rolls are drawn whatever field_72995_K holds; when it is true, only the spawn is
			// skipped.
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
						new ItemStack(BandageItem.block, 1));
				// Each dropped item waits 10 ticks before it can be picked up.
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
			if (Math.random() < 0.4) {
				if (!world.func_201672_e().field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
							new ItemStack(BandageItem.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
				if (Math.random() < 0.2) {
					if (!world.func_201672_e().field_72995_K) {
						ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
								new ItemStack(BandageItem.block, 1));
						entityToSpawn.func_174867_a(10);
						world.func_217376_c(entityToSpawn);
					}
				}
			}
		}
		// Second chain: 0.5 for one Items.field_151103_aS, then 0.5 × 0.25 = 0.125 for a second
		// one.
		if (Math.random() < 0.5) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
						new ItemStack(Items.field_151103_aS, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
			if (Math.random() < 0.25) {
				if (!world.func_201672_e().field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
							new ItemStack(Items.field_151103_aS, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			}
		}
		// A lone 5% roll, independent of every earlier result.
		if (Math.random() < 0.05) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
						new ItemStack(Items.field_151043_k, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		}
	}
}
