/*
 * Uses each listed creature's spawn egg on the top face of a stone block and checks that one
 * creature of the egg's type appears on the block above and one egg is used up.
 */
package seltato.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

class SpawnEggTest extends CreatureTest {
	static final List<String> CREATURES = List.of("blizz", "cactiny", "driftbone", "poison_flavor", "scarab", "terramite", "mummy", "shadow_mummy");

	@Test
	void eachEggBringsItsCreatureOnTopOfTheClickedBlock() {
		for (String name : CREATURES) {
			World world = world();
			ServerPlayerEntity player = player(world);
			world.setBlockState(new BlockPos(2, 0, 2), Blocks.STONE.func_176223_P());
			EntityType<?> type = type(name);
			SpawnEggItem egg = assertInstanceOf(SpawnEggItem.class, item(name + "_spawn_egg"), name);
			// getType with null NBT must give the registered type, so a plain egg makes the
			// creature the test looks for.
			assertSame(type, egg.getType(null), name);
			ItemStack stack = new ItemStack(egg, 2);

			assertEquals(ActionResultType.SUCCESS, useOn(player, stack, new BlockPos(2, 0, 2), Direction.UP), name);

			List<Entity> spawned = world.getEntities().stream().filter(e -> e.getType() == type).toList();
			assertEquals(1, spawned.size(), name);
			// Clicking the UP face of the block at (2, 0, 2) must place the creature at (2, 1, 2),
			// and the stack of two must drop to one.
			assertEquals(new BlockPos(2, 1, 2), spawned.get(0).getPosition(), name);
			assertEquals(1, stack.getCount(), name);
		}
	}
}
