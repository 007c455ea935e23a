/*
 * Checks the terramite creature's targeting and bite, the damage sources it refuses and how often
 * it drops a cave fragment.
 */
package seltato.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

class TerramiteTest extends CreatureTest {
	@Test
	void targetsAPlayerAndBitesIt() {
		World world = world();
		ServerPlayerEntity player = player(world);
		MobEntity terramite = spawn(world, "terramite", 4, 0, 0);
		tick(world, 20);
		assertEquals(player, terramite.func_70638_az());
		// From 20, a bite of 2 leaves exactly 18, so twenty ticks must allow one bite and no
		// second.
		assertEquals(18, player.func_110143_aJ(), "one bite of 2 within 20 ticks");
	}

	@Test
	void potionsAndFallsDoNotHurtIt() {
		World world = world();
		MobEntity terramite = spawn(world, "terramite", 0, 0, 0);
		// The potion source here has no causing entity; it and field_76379_h must be refused,
		// while a generic 4 leaves the reading at 8.
		assertFalse(terramite.func_70097_a(DamageSource.causeIndirectDamage("indirectMagic", new PotionEntity(PotionEntity.TYPE, world), null), 4));
		assertFalse(terramite.func_70097_a(DamageSource.field_76379_h, 4));
		assertTrue(terramite.func_70097_a(DamageSource.GENERIC, 4));
		assertEquals(8, terramite.func_110143_aJ());
	}

	@Test
	void diesWithACaveFragmentAtTimes() {
		int fragments = 0;
		for (int i = 0; i < 300; i++) {
			int dropped = count(deathDrops("terramite"), "riftstorm_rpg:fragment_cave");
			assertTrue(dropped <= 1);
			fragments += dropped;
		}
		// About 30% of 300 deaths is 90 fragments; 45 to 135 allows half that either way, and no
		// death may drop more than one.
		assertTrue(fragments > 45 && fragments < 135, "about 30%: " + fragments);
	}
}
