/*
 * Lets a player holding a soulstone right-click certain creatures to capture them as mount items.
 * The constructor registers the instance on the Forge event bus, so the entity-interact handler
 * receives each right-click on an entity. The handler packs the target, the player and some
 * context into a string-keyed map and passes it to the static procedure. The procedure validates
 * the map, checks the held item, then checks the target's type; on a match it removes the
 * creature, takes one soulstone and gives the mount item. No state is kept between calls.
 */
package seltato.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.MagmaCubeEntity;
import net.minecraft.entity.monster.RavagerEntity;
import net.minecraft.entity.monster.SlimeEntity;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.entity.passive.CowEntity;
import net.minecraft.entity.passive.DolphinEntity;
import net.minecraft.entity.passive.MooshroomEntity;
import net.minecraft.entity.passive.PandaEntity;
import net.minecraft.entity.passive.PigEntity;
import net.minecraft.entity.passive.PolarBearEntity;
import net.minecraft.entity.passive.SheepEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.items.ItemHandlerHelper;

import seltato.SeltaToModElements;
import seltato.item.MountBearWhiteItemsItem;
import seltato.item.MountCowItemItem;
import seltato.item.MountDolphinItemItem;
import seltato.item.MountMagmaCubeItemItem;
import seltato.item.MountMooshroomItemItem;
import seltato.item.MountPandaItemItem;
import seltato.item.MountPigItemItem;
import seltato.item.MountRavagerItemItem;
import seltato.item.MountSheepItemItem;
import seltato.item.MountSlimeItemItem;
import seltato.item.MountSpiderItemItem;
import seltato.item.SoulstoneItem;

@SeltaToModElements.ModElement.Tag
public class SoulstoneEffectProcedure extends SeltaToModElements.ModElement {
	/**
	 * Passes the element's sort value to the base element type and subscribes this instance to
	 * game events.
	 */
	public SoulstoneEffectProcedure(SeltaToModElements instance) {
		super(instance, 561);
		// Without this registration the annotated interact handler below would never be called.
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Expects "entity" (the clicked creature) and "sourceentity" (the clicking entity) in the map;
	 * other keys are accepted but ignored here.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key prints an error and aborts, while a key present with a null value aborts
		// silently; either way nothing changes in the world.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure SoulstoneEffect!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				System.err.println("Failed to load dependency sourceentity for procedure SoulstoneEffect!");
			return;
		}
		// The casts throw if a caller stores a non-Entity value under these keys.
		Entity entity = (Entity) dependencies.get("entity");
		// A source that is not a living entity is treated as holding an empty stack, which never
		// has the soulstone's item, so nothing happens. The item check compares item identity, so
		// stack size and tags on the held soulstone do not matter.
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// A soulstone in the main hand captures the clicked creature: the creature is removed,
		// one soulstone is consumed and the matching mount item is given to the player.
		if (((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(SoulstoneItem.block, 1).func_77973_b()) {
			// The type checks are separate ifs, not else-ifs. The exclusions below keep them from
			// overlapping, so a single target runs at most one branch. Subclasses of the spider
			// type also take this branch.
			if (entity instanceof SpiderEntity) {
				// Removal from the world happens only when the world is not remote, that is, on
				// the server side.
				if (!entity.field_70170_p.field_72995_K) {
					entity.func_70106_y();
				}
				// The predicate matches by item, and the count of 1 caps removal at one soulstone
				// taken from anywhere in the inventory, not necessarily the main-hand stack.
				if (sourceentity instanceof PlayerEntity) {
					ItemStack _stktoremove = new ItemStack(SoulstoneItem.block, 1);
					((PlayerEntity) sourceentity).field_71071_by.func_195408_a((p) -> {
						return _stktoremove.func_77973_b() == p.func_77973_b();
					}, 1);
				}
				if (sourceentity instanceof PlayerEntity) {
					// The stack is built with a count of 1, and the next line sets the same count
					// again.
					ItemStack _setstack = new ItemStack(MountSpiderItemItem.block, 1);
					_setstack.func_190920_e(1);
					// The Forge helper inserts the stack into the player's inventory and drops it
					// near the player if it does not fit.
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) sourceentity), _setstack);
				}
			}
			// Same three steps as the spider branch: remove the creature, take one soulstone, give
			// the matching mount item.
			if (entity instanceof RavagerEntity) {
				if (!entity.field_70170_p.field_72995_K) {
					entity.func_70106_y();
				}
				if (sourceentity instanceof PlayerEntity) {
					ItemStack _stktoremove = new ItemStack(SoulstoneItem.block, 1);
					((PlayerEntity) sourceentity).field_71071_by.func_195408_a((p) -> {
						return _stktoremove.func_77973_b() == p.func_77973_b();
					}, 1);
				}
				if (sourceentity instanceof PlayerEntity) {
					ItemStack _setstack = new ItemStack(MountRavagerItemItem.block, 1);
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) sourceentity), _setstack);
				}
			}
			if (entity instanceof PigEntity) {
				if (!entity.field_70170_p.field_72995_K) {
					entity.func_70106_y();
				}
				if (sourceentity instanceof PlayerEntity) {
					ItemStack _stktoremove = new ItemStack(SoulstoneItem.block, 1);
					((PlayerEntity) sourceentity).field_71071_by.func_195408_a((p) -> {
						return _stktoremove.func_77973_b() == p.func_77973_b();
					}, 1);
				}
				if (sourceentity instanceof PlayerEntity) {
					ItemStack _setstack = new ItemStack(MountPigItemItem.block, 1);
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) sourceentity), _setstack);
				}
			}
			if (entity instanceof SheepEntity) {
				if (!entity.field_70170_p.field_72995_K) {
					entity.func_70106_y();
				}
				if (sourceentity instanceof PlayerEntity) {
					ItemStack _stktoremove = new ItemStack(SoulstoneItem.block, 1);
					((PlayerEntity) sourceentity).field_71071_by.func_195408_a((p) -> {
						return _stktoremove.func_77973_b() == p.func_77973_b();
					}, 1);
				}
				if (sourceentity instanceof PlayerEntity) {
					ItemStack _setstack = new ItemStack(MountSheepItemItem.block, 1);
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) sourceentity), _setstack);
				}
			}
			// Mooshrooms are a subtype of cows, so the inner checks split the two cases. For
			// example, a mooshroom fails the first inner test and yields only the mooshroom mount,
			// not both mount items.
			if (entity instanceof CowEntity) {
				if (!(entity instanceof MooshroomEntity)) {
					if (!entity.field_70170_p.field_72995_K) {
						entity.func_70106_y();
					}
					if (sourceentity instanceof PlayerEntity) {
						ItemStack _stktoremove = new ItemStack(SoulstoneItem.block, 1);
						((PlayerEntity) sourceentity).field_71071_by.func_195408_a((p) -> {
							return _stktoremove.func_77973_b() == p.func_77973_b();
						}, 1);
					}
					if (sourceentity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(MountCowItemItem.block, 1);
						_setstack.func_190920_e(1);
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) sourceentity), _setstack);
					}
				}
				if (entity instanceof MooshroomEntity) {
					if (!entity.field_70170_p.field_72995_K) {
						entity.func_70106_y();
					}
					if (sourceentity instanceof PlayerEntity) {
						ItemStack _stktoremove = new ItemStack(SoulstoneItem.block, 1);
						((PlayerEntity) sourceentity).field_71071_by.func_195408_a((p) -> {
							return _stktoremove.func_77973_b() == p.func_77973_b();
						}, 1);
					}
					if (sourceentity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(MountMooshroomItemItem.block, 1);
						_setstack.func_190920_e(1);
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) sourceentity), _setstack);
					}
				}
			}
			if (entity instanceof DolphinEntity) {
				if (!entity.field_70170_p.field_72995_K) {
					entity.func_70106_y();
				}
				if (sourceentity instanceof PlayerEntity) {
					ItemStack _stktoremove = new ItemStack(SoulstoneItem.block, 1);
					((PlayerEntity) sourceentity).field_71071_by.func_195408_a((p) -> {
						return _stktoremove.func_77973_b() == p.func_77973_b();
					}, 1);
				}
				if (sourceentity instanceof PlayerEntity) {
					ItemStack _setstack = new ItemStack(MountDolphinItemItem.block, 1);
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) sourceentity), _setstack);
				}
			}
			// Magma cubes are a subtype of slimes and are excluded here; otherwise a magma cube
			// would match both this branch and the next one and yield two mount items.
			if (entity instanceof SlimeEntity && !(entity instanceof MagmaCubeEntity)) {
				if (!entity.field_70170_p.field_72995_K) {
					entity.func_70106_y();
				}
				if (sourceentity instanceof PlayerEntity) {
					ItemStack _stktoremove = new ItemStack(SoulstoneItem.block, 1);
					((PlayerEntity) sourceentity).field_71071_by.func_195408_a((p) -> {
						return _stktoremove.func_77973_b() == p.func_77973_b();
					}, 1);
				}
				if (sourceentity instanceof PlayerEntity) {
					ItemStack _setstack = new ItemStack(MountSlimeItemItem.block, 1);
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) sourceentity), _setstack);
				}
			}
			if (entity instanceof MagmaCubeEntity) {
				if (!entity.field_70170_p.field_72995_K) {
					entity.func_70106_y();
				}
				if (sourceentity instanceof PlayerEntity) {
					ItemStack _stktoremove = new ItemStack(SoulstoneItem.block, 1);
					((PlayerEntity) sourceentity).field_71071_by.func_195408_a((p) -> {
						return _stktoremove.func_77973_b() == p.func_77973_b();
					}, 1);
				}
				if (sourceentity instanceof PlayerEntity) {
					ItemStack _setstack = new ItemStack(MountMagmaCubeItemItem.block, 1);
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) sourceentity), _setstack);
				}
			}
			// Polar bears give the white bear mount item.
			if (entity instanceof PolarBearEntity) {
				if (!entity.field_70170_p.field_72995_K) {
					entity.func_70106_y();
				}
				if (sourceentity instanceof PlayerEntity) {
					ItemStack _stktoremove = new ItemStack(SoulstoneItem.block, 1);
					((PlayerEntity) sourceentity).field_71071_by.func_195408_a((p) -> {
						return _stktoremove.func_77973_b() == p.func_77973_b();
					}, 1);
				}
				if (sourceentity instanceof PlayerEntity) {
					ItemStack _setstack = new ItemStack(MountBearWhiteItemsItem.block, 1);
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) sourceentity), _setstack);
				}
			}
			if (entity instanceof PandaEntity) {
				if (!entity.field_70170_p.field_72995_K) {
					entity.func_70106_y();
				}
				if (sourceentity instanceof PlayerEntity) {
					ItemStack _stktoremove = new ItemStack(SoulstoneItem.block, 1);
					((PlayerEntity) sourceentity).field_71071_by.func_195408_a((p) -> {
						return _stktoremove.func_77973_b() == p.func_77973_b();
					}, 1);
				}
				if (sourceentity instanceof PlayerEntity) {
					ItemStack _setstack = new ItemStack(MountPandaItemItem.block, 1);
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) sourceentity), _setstack);
				}
			}
		}
	}

	/**
	 * Forge calls this handler each time a player right-clicks an entity. The event fires once for
	 * each hand, which is why the hand filter below is needed.
	 */
	@SubscribeEvent
	public void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		Entity entity = event.getTarget();
		PlayerEntity sourceentity = event.getPlayer();
		// The active hand is the main hand unless the player is using an item in the off hand. So
		// in the usual case the off-hand event returns here and only the main-hand event proceeds,
		// which keeps one click from capturing twice.
		if (event.getHand() != sourceentity.func_184600_cs()) {
			return;
		}
		// The position used is the block position the event reports. The procedure never
		// reads it.
		int x = event.getPos().func_177958_n();
		int y = event.getPos().func_177956_o();
		int z = event.getPos().func_177952_p();
		// The world and the event object are passed along too, but the procedure reads only the
		// entity keys.
		World world = event.getWorld();
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("x", x);
		dependencies.put("y", y);
		dependencies.put("z", z);
		dependencies.put("world", world);
		// The clicked target goes under "entity" and the player under "sourceentity", matching the
		// keys the procedure checks.
		dependencies.put("entity", entity);
		dependencies.put("sourceentity", sourceentity);
		dependencies.put("event", event);
		// The call runs on whichever side fires the event. Inside the procedure, only the creature
		// removal depends on the side.
		executeProcedure(dependencies);
	}
}
