/*
 * Rolls random drops at the given entity's position: chained chances for DarkBandageItem, chained
 * chances for Items.field_151103_aS, then separate chances for Items.field_151043_k and
 * Items.field_151045_i. The static executeProcedure reads entity and world from the dependency map
 * and draws each number with Math.random. It spawns an item only when the world's field_72995_K is
 * false.
 */
package seltato.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.world.IWorld;

import seltato.SeltaToModElements;
import seltato.item.DarkBandageItem;

@SeltaToModElements.ModElement.Tag
public class ShadowMummyEntityDiesProcedure extends SeltaToModElements.ModElement {
	public ShadowMummyEntityDiesProcedure(SeltaToModElements instance) {
		super(instance, 468);
	}

	/**
	 * An absent entity or world key is logged; a key mapped to null returns silently, so no rolls
	 * happen.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure ShadowMummyEntityDies!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure ShadowMummyEntityDies!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// The three dark bandage rolls nest, giving 0.6, 0.6 × 0.4 = 0.24 and 0.24 × 0.2 = 0.048
		// chances of reaching one, two and three drops. For example, rolls of 0.3, 0.1 and 0.5
		// give exactly two.
		if (Math.random() < 0.6) {
			// Rolls are drawn even when field_72995_K is true; only the spawn is skipped.
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
						new ItemStack(DarkBandageItem.block, 1));
				// Each dropped item waits 10 ticks before it can be picked up.
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
			if (Math.random() < 0.4) {
				if (!world.func_201672_e().field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
							new ItemStack(DarkBandageItem.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
				if (Math.random() < 0.2) {
					if (!world.func_201672_e().field_72995_K) {
						ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
								new ItemStack(DarkBandageItem.block, 1));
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
		// An independent 8% roll, unaffected by the chains above.
		if (Math.random() < 0.08) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
						new ItemStack(Items.field_151043_k, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		}
		// An independent 0.1% roll: on average one call in a thousand drops Items.field_151045_i.
		if (Math.random() < 0.001) {
			if (!world.func_201672_e().field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
						new ItemStack(Items.field_151045_i, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		}
	}
}
