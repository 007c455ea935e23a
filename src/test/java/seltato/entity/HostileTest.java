/*
 * Checks how the mod's hostile creatures choose a target: the scarab only after a player hits it,
 * and the driftbone and both mummies on sight within range.
 */
package seltato.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.World;

class HostileTest extends CreatureTest {
	@Test
	void scarabFightsBackWhenHit() {
		World world = world();
		ServerPlayerEntity player = player(world);
		MobEntity scarab = spawn(world, "scarab", 3, 0, 0);
		// Ten ticks give its AI time to choose, so a null target means it chose to leave the
		// player alone.
		tick(world, 10);
		assertNull(scarab.func_70638_az(), "left alone, it leaves players be");
		player.attackTargetEntityWithCurrentItem(scarab);
		tick(world, 20);
		assertEquals(player, scarab.func_70638_az());
		assertTrue(player.func_110143_aJ() < 20);
	}

	@Test
	void driftboneAndMummiesTargetPlayersWithinFollowRange() {
		for (String name : new String[]{"driftbone", "mummy", "shadow_mummy"}) {
			World world = world();
			ServerPlayerEntity player = player(world);
			// Spawns at x = 17 and x = 10 fall either side of the follow range of 16, so one tick
			// must split them.
			MobEntity far = spawn(world, name, 17, 0, 0), near = spawn(world, name, 10, 0, 0);
			tick(world, 1);
			assertEquals(player, near.func_70638_az(), name);
			assertNull(far.func_70638_az(), name + " beyond its follow range of 16");
		}
	}
}
