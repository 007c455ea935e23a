/*
 * Turns mob deaths into extra item drops and one advancement grant. A Forge death event reaches
 * onEntityDeath, which packs the dead entity, its killer, its position, the world and the event
 * into a string-keyed map and passes it to executeProcedure. That method checks the required keys,
 * then runs a series of independent type checks on the dead entity. Each check rolls Math.random
 * to spawn one or two fragment items at the death position. Because the checks are separate ifs
 * rather than an else chain, one death can pass several of them, and the depth-based cave roll
 * applies to every entity type.
 */
package seltato.procedures;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.DrownedEntity;
import net.minecraft.entity.monster.ElderGuardianEntity;
import net.minecraft.entity.monster.GuardianEntity;
import net.minecraft.entity.monster.HuskEntity;
import net.minecraft.entity.monster.StrayEntity;
import net.minecraft.entity.passive.PolarBearEntity;
import net.minecraft.entity.passive.SquidEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import seltato.SeltaToModElements;
import seltato.entity.BlizzEntity;
import seltato.entity.CactinyEntity;
import seltato.entity.MummyEntity;
import seltato.entity.ShadowMummyEntity;
import seltato.item.FragmentCaveItem;
import seltato.item.FragmentDesertItem;
import seltato.item.FragmentForestItem;
import seltato.item.FragmentIceItem;
import seltato.item.FragmentWaterItem;
import seltato.item.IceHeartItem;

@SeltaToModElements.ModElement.Tag
public class VanillaEnemyDropsProcedure extends SeltaToModElements.ModElement {
	public VanillaEnemyDropsProcedure(SeltaToModElements instance) {
		super(instance, 517);
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Runs once for each LivingDeathEvent posted on the bus. All seven keys are always put, even
	 * when a value is null, so for this caller executeProcedure's checks exit silently instead of
	 * logging.
	 */
	@SubscribeEvent
	public void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			Entity entity = event.getEntity();
			// Can be null when the damage source names no entity. executeProcedure then returns
			// before any roll, so such deaths yield no fragments, cave ones included.
			Entity sourceentity = event.getSource().func_76346_g();
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			World world = entity.field_70170_p;
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("sourceentity", sourceentity);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	/**
	 * Reads all inputs from the map. The first of entity, sourceentity, x, y, z or world that is
	 * absent or null ends the call before any roll. The event key is put by onEntityDeath but
	 * never read here.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// The error is printed only when the key is missing entirely. A key that is present
			// with a null value returns without a message.
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure VanillaEnemyDrops!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				System.err.println("Failed to load dependency sourceentity for procedure VanillaEnemyDrops!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure VanillaEnemyDrops!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure VanillaEnemyDrops!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure VanillaEnemyDrops!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure VanillaEnemyDrops!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Accepts the coordinate as either Integer or Double. An Integer is unboxed and widened,
		// and anything else is cast to Double, so a Float or Long value here would throw
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The world must implement IWorld. Its func_201672_e result is the World the spawned items
		// are created in and checked against.
		IWorld world = (IWorld) dependencies.get("world");
		// Each drop block has two stages: the outer roll spawns one fragment, and only after it
		// passes can an inner, independent roll add a second. For creepers that gives 0.1 for at
		// least one fragment and 0.1 × 0.25 = 0.025 for two, about 0.125 fragments per kill on
		// average.
		if (entity instanceof CreeperEntity) {
			if (((Math.random()) < 0.1)) {
				// Spawning happens only when field_72995_K is false. The inner roll below still
				// draws a random number either way, but spawns nothing when the flag is true.
				if (!world.func_201672_e().field_72995_K) {
					// The item is placed at the x, y, z taken from the map, not the entity's live
					// position, so a caller passing other coordinates moves the drop.
					ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(FragmentForestItem.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
				if ((Math.random() < 0.25)) {
					if (!world.func_201672_e().field_72995_K) {
						ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(FragmentForestItem.block, 1));
						entityToSpawn.func_174867_a(10);
						world.func_217376_c(entityToSpawn);
					}
				}
			}
		}
		// Husks, mummies and shadow mummies all drop desert fragments with the same 0.25 second
		// roll, differing only in the first chance: 0.15, 0.33 and 0.5. A shadow mummy therefore
		// gives two fragments with chance 0.5 × 0.25 = 0.125.
		if (entity instanceof HuskEntity) {
			if (((Math.random()) < 0.15)) {
				if (!world.func_201672_e().field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(FragmentDesertItem.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
				if ((Math.random() < 0.25)) {
					if (!world.func_201672_e().field_72995_K) {
						ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(FragmentDesertItem.block, 1));
						entityToSpawn.func_174867_a(10);
						world.func_217376_c(entityToSpawn);
					}
				}
			}
		}
		if (entity instanceof MummyEntity.CustomEntity) {
			if (((Math.random()) < 0.33)) {
				if (!world.func_201672_e().field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(FragmentDesertItem.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
				if ((Math.random() < 0.25)) {
					if (!world.func_201672_e().field_72995_K) {
						ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(FragmentDesertItem.block, 1));
						entityToSpawn.func_174867_a(10);
						world.func_217376_c(entityToSpawn);
					}
				}
			}
		}
		if (entity instanceof ShadowMummyEntity.CustomEntity) {
			if (((Math.random()) < 0.5)) {
				if (!world.func_201672_e().field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(FragmentDesertItem.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
				if ((Math.random() < 0.25)) {
					if (!world.func_201672_e().field_72995_K) {
						ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(FragmentDesertItem.block, 1));
						entityToSpawn.func_174867_a(10);
						world.func_217376_c(entityToSpawn);
					}
				}
			}
		}
		if (entity instanceof GuardianEntity) {
			if (((Math.random()) < 0.25)) {
				if (!world.func_201672_e().field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(FragmentWaterItem.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
				if ((Math.random() < 0.25)) {
					if (!world.func_201672_e().field_72995_K) {
						ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(FragmentWaterItem.block, 1));
						entityToSpawn.func_174867_a(10);
						world.func_217376_c(entityToSpawn);
					}
				}
			}
		}
		// ElderGuardianEntity is a subclass of GuardianEntity, so an elder guardian has already
		// rolled in the block above and rolls here as well. This block alone gives two water
		// fragments with chance 0.5 × 0.5 = 0.25, and together the two blocks can yield up to
		// four.
		if (entity instanceof ElderGuardianEntity) {
			if (((Math.random()) < 0.5)) {
				if (!world.func_201672_e().field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(FragmentWaterItem.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
				if ((Math.random() < 0.5)) {
					if (!world.func_201672_e().field_72995_K) {
						ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(FragmentWaterItem.block, 1));
						entityToSpawn.func_174867_a(10);
						world.func_217376_c(entityToSpawn);
					}
				}
			}
		}
		if (entity instanceof DrownedEntity) {
			if (((Math.random()) < 0.1)) {
				if (!world.func_201672_e().field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(FragmentWaterItem.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
				if ((Math.random() < 0.25)) {
					if (!world.func_201672_e().field_72995_K) {
						ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(FragmentWaterItem.block, 1));
						entityToSpawn.func_174867_a(10);
						world.func_217376_c(entityToSpawn);
					}
				}
			}
		}
		// Squids, like polar bears below, get a single roll with no second stage, so at most one
		// fragment drops: 1 in 20 for squids and 1 in 10 for polar bears.
		if (entity instanceof SquidEntity) {
			if (((Math.random()) < 0.05)) {
				if (!world.func_201672_e().field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(FragmentWaterItem.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			}
		}
		if (entity instanceof StrayEntity) {
			if (((Math.random()) < 0.25)) {
				if (!world.func_201672_e().field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(FragmentIceItem.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
				if ((Math.random() < 0.25)) {
					if (!world.func_201672_e().field_72995_K) {
						ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(FragmentIceItem.block, 1));
						entityToSpawn.func_174867_a(10);
						world.func_217376_c(entityToSpawn);
					}
				}
			}
		}
		if (entity instanceof PolarBearEntity) {
			if (((Math.random()) < 0.1)) {
				if (!world.func_201672_e().field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(FragmentIceItem.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			}
		}
		// Blizz deaths roll twice in this method, here for ice fragments and in the last block for
		// an ice heart, each with its own independent random draws.
		if (entity instanceof BlizzEntity.CustomEntity) {
			if (((Math.random()) < 0.25)) {
				if (!world.func_201672_e().field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(FragmentIceItem.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
				if ((Math.random() < 0.25)) {
					if (!world.func_201672_e().field_72995_K) {
						ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(FragmentIceItem.block, 1));
						entityToSpawn.func_174867_a(10);
						world.func_217376_c(entityToSpawn);
					}
				}
			}
		}
		// The advancement is granted only when the killer is a ServerPlayerEntity. Other killers
		// get nothing from this block.
		if (entity instanceof CactinyEntity.CustomEntity) {
			if ((sourceentity instanceof ServerPlayerEntity)) {
				// The advancement is looked up by its ResourceLocation on each Cactiny kill, and
				// the player's progress for it is read on the next line.
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("riftstorm_rpg:a_1_you_cannot_hide"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				// An already completed advancement is left alone, so repeated kills award no
				// criteria again.
				if (!_ap.func_192105_a()) {
					// Award every criterion still missing so the advancement completes
					Iterator _iterator = _ap.func_192107_d().iterator();
					while (_iterator.hasNext()) {
						String _criterion = (String) _iterator.next();
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
					}
				}
			}
		}
		// Cave fragments can drop from anything that dies at or below y = 40
		if ((entity.func_226278_cu_() <= 40)) {
			// The depth test reads the entity's own y through func_226278_cu_, not the y from the
			// map, while the spawn still uses the map's coordinates. It ignores entity type, so a
			// creeper dying at y = 30 can drop both forest and cave fragments.
			if ((Math.random() < 0.1)) {
				if (!world.func_201672_e().field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(FragmentCaveItem.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
				if ((Math.random() < 0.25)) {
					if (!world.func_201672_e().field_72995_K) {
						ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(FragmentCaveItem.block, 1));
						entityToSpawn.func_174867_a(10);
						world.func_217376_c(entityToSpawn);
					}
				}
			}
		}
		// The ice heart roll is separate from the fragment rolls above: 0.05, so about one Blizz
		// kill in 20, whether or not fragments dropped.
		if (entity instanceof BlizzEntity.CustomEntity) {
			if (((Math.random()) < 0.05)) {
				if (!world.func_201672_e().field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(IceHeartItem.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			}
		}
	}
}
