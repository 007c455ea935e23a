/*
 * Checks the cactiny creature: it flees a nearby player, ignores fall, cactus and drowning damage,
 * and drops one or two cactus, with two in about half of its deaths.
 */
package seltato.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

class CactinyTest extends CreatureTest {
	@Test
	void runsFromANearbyPlayer() {
		World world = world();
		ServerPlayerEntity player = player(world);
		MobEntity cactiny = spawn(world, "cactiny", 3, 0, 0);
		tick(world, 20);
		// The value is compared with 15 * 15 = 225, so after 20 ticks the cactiny must be farther
		// than 15 blocks away by that measure.
		assertTrue(cactiny.func_70068_e(player) > 15 * 15, "fled to " + cactiny.getPositionVec());
	}

	@Test
	void fallsCactusAndDrowningDoNotHurtIt() {
		MobEntity cactiny = spawn(world(), "cactiny", 0, 0, 0);
		for (DamageSource source : new DamageSource[]{DamageSource.field_76379_h, DamageSource.field_76367_g, DamageSource.field_76369_e})
			assertFalse(cactiny.func_70097_a(source, 4), source.damageType);
		assertTrue(cactiny.func_70097_a(DamageSource.GENERIC, 4));
		// One generic hit of 4 leaves 4, so the cactiny starts with 8 health.
		assertEquals(4, cactiny.func_110143_aJ());
	}

	@Test
	void diesWithOneOrTwoCactus() {
		int twos = 0;
		for (int i = 0; i < 200; i++) {
			int cactus = count(deathDrops("cactiny"), "minecraft:cactus");
			assertTrue(cactus == 1 || cactus == 2, "cactus " + cactus);
			// cactus - 1 adds one for each death that drops two; over 200 deaths, a total between
			// 60 and 140 keeps the rate near one half.
			twos += cactus - 1;
		}
		assertTrue(twos > 60 && twos < 140, "a second in half the deaths: " + twos);
	}
}
