/*
 * Base class for the mod's game tests. It loads the mod before a test class runs and offers
 * helpers to build a world, add a player, and look up blocks and items under the riftstorm_rpg
 * namespace. Further helpers click a block face, list the item stacks lying in a world and advance
 * time. Tests call world() first and pass that world to the other helpers, since each helper acts
 * only on the world it is given.
 */
package seltato;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;

import net.minecraft.block.Block;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

/** Loads the mod once per JVM through the launcher, as the game does, and offers the game's paths. */
public abstract class GameTest {
	@BeforeAll
	static void loadMod() {
		Launcher.load();
	}

	protected static World world() {
		return new World(false);
	}

	protected static ServerPlayerEntity player(World world) {
		ServerPlayerEntity player = new ServerPlayerEntity(world, "Steve");
		world.func_217376_c(player);
		return player;
	}

	protected static Block block(String name) {
		return ForgeRegistries.BLOCKS.getValue(new ResourceLocation("riftstorm_rpg", name));
	}

	protected static Item item(String name) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("riftstorm_rpg", name));
	}

	/** The player right-clicks the face of the block at pos with stack in the main hand. */
	protected static ActionResultType useOn(ServerPlayerEntity player, ItemStack stack, BlockPos pos, Direction face) {
		player.setHeldItem(Hand.MAIN_HAND, stack);
		// The hit point is the centre of the clicked face, found as the block centre plus half the
		// face's offset: pos (0, 63, 0) with UP gives (0.5, 64.0, 0.5).
		Vec3d hit = new Vec3d(pos.func_177958_n() + 0.5 + face.getXOffset() * 0.5, pos.func_177956_o() + 0.5 + face.getYOffset() * 0.5,
				pos.func_177952_p() + 0.5 + face.getZOffset() * 0.5);
		return player.interactionManager.processRightClickBlock(player, player.field_70170_p, stack, Hand.MAIN_HAND, new BlockRayTraceResult(hit, face, pos));
	}

	/** The stacks lying in the world. */
	protected static List<ItemStack> drops(World world) {
		// Every entity in the world is read, not just the latest drops, so callers must clear old
		// item entities before treating get(0) as a new drop.
		return world.getEntities().stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).getItem()).toList();
	}

	protected static void tick(World world, int ticks) {
		for (int i = 0; i < ticks; i++)
			world.tick();
	}
}
