/*
 * Exercises pharaohboss and clam_boss, together with clam_boss_phase_2, each in a fresh world. The
 * tests cover boss bars and who sees them, the damage refused, the creatures summoned when hurt,
 * drops, how the clam boss moves in water, and how phase 2 answers an attack with a projectile.
 * Bosses come from spawn, or from their spawn eggs through fromEgg, and sea builds the water
 * columns for the swimming tests. Tests that wait for an event tick one step at a time up to a
 * cap, so a missing behaviour fails instead of looping forever.
 */
package seltato.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.BossInfo;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;

class BossTest extends CreatureTest {
	private static ServerPlayerEntity creativePlayer(World world) {
		ServerPlayerEntity player = player(world);
		player.field_71075_bZ.field_75098_d = true;
		return player;
	}

	/** The boss hatched from its egg, used by player on top of the block at pos. */
	private static MobEntity fromEgg(ServerPlayerEntity player, String name, BlockPos pos) {
		// The egg stack holds one item. The first entity of the named type is returned, and
		// orElseThrow throws NoSuchElementException when the egg hatched nothing.
		useOn(player, new ItemStack(item(name + "_spawn_egg")), pos, Direction.UP);
		return (MobEntity) player.field_70170_p.getEntities().stream().filter(e -> e.getType() == type(name)).findFirst().orElseThrow();
	}

	/** Water from y 0 to top in the columns x0..x1 at z 0, on a stone floor. */
	private static void sea(World world, int x0, int x1, int top) {
		// Both ranges are inclusive: sea(world, 0, 0, 9) builds one column of ten water blocks, y
		// 0 to 9, on stone at y -1.
		for (int x = x0; x <= x1; x++) {
			world.setBlockState(new BlockPos(x, -1, 0), Blocks.STONE.func_176223_P());
			for (int y = 0; y <= top; y++)
				world.setBlockState(new BlockPos(x, y, 0), Blocks.field_150355_j.func_176223_P());
		}
	}

	private static long count(World world, String name) {
		return world.getEntities().stream().filter(e -> e.getType() == type(name)).count();
	}

	@Test
	void pharaohShowsAYellowBarFollowingItsHealthAndNeverDespawns() {
		World world = world();
		ServerPlayerEntity player = creativePlayer(world);
		MobEntity pharaoh = spawn(world, "pharaohboss", 5, 0, 0);
		tick(world, 1);
		ServerBossInfo bar = player.bossBars.iterator().next();
		assertEquals(BossInfo.Color.YELLOW, bar.getColor());
		assertEquals(BossInfo.Overlay.PROGRESS, bar.getOverlay());
		assertEquals(List.of(player), List.copyOf(bar.getPlayers()));

		pharaoh.func_70097_a(DamageSource.GENERIC, 50);
		tick(world, 1);
		// The bar follows the health fraction: 50 damage leaves 150 of the 200 health checked in
		// the scarab test, and 150 / 200 = 0.75.
		assertEquals(0.75F, bar.getPercent());

		// At x 300 the player is beyond the boss's tracking range, so five ticks later the
		// player's bar list must be empty while the boss is still alive and in the world.
		player.setPosition(300, 0, 0);
		tick(world, 5);
		assertTrue(player.bossBars.isEmpty(), "out of tracking range, the bar goes");
		assertTrue(pharaoh.func_70089_S() && world.getEntities().contains(pharaoh), "no despawning far from players");
	}

	@Test
	void killedBossesTakeTheirBarsFromEveryWatcher() {
		for (String name : List.of("pharaohboss", "clam_boss")) {
			World world = world();
			ServerPlayerEntity killer = creativePlayer(world);
			// The killer and the watcher stand 15 blocks on either side of the boss hatched at (0,
			// -1, 0), so both are in range of the same bar object.
			killer.setPosition(15.5, 0, 0.5);
			world.setBlockState(new BlockPos(0, -1, 0), Blocks.STONE.func_176223_P());
			MobEntity boss = fromEgg(killer, name, new BlockPos(0, -1, 0));
			ServerPlayerEntity watcher = creativePlayer(world);
			watcher.setPosition(-14.5, 0, 0.5);
			tick(world, 1);
			ServerBossInfo bar = killer.bossBars.iterator().next();
			assertTrue(watcher.bossBars.contains(bar), name);
			// 1000 player damage kills either boss; 30 ticks later the bar must be gone from both
			// players, not only from the killer.
			boss.func_70097_a(DamageSource.causePlayerDamage(killer), 1000);
			tick(world, 30);
			assertFalse(killer.bossBars.contains(bar) || watcher.bossBars.contains(bar), name);
		}
	}

	@Test
	void pharaohHurtMaySummonAScarabEvenForTheDamageItRefuses() {
		for (DamageSource source : List.of(DamageSource.field_76379_h, DamageSource.field_76367_g, DamageSource.field_76369_e, DamageSource.field_180137_b)) {
			World world = world();
			// A new world for each damage source keeps scarab counts from adding up across
			// sources.
			MobEntity pharaoh = spawn(world, "pharaohboss", 2, 0, 3);
			for (int i = 0; i < 100; i++)
				assertFalse(pharaoh.func_70097_a(source, 5), source.getDamageType());
			assertEquals(200, pharaoh.func_110143_aJ());
			long scarabs = count(world, "scarab");
			// The count must lie strictly between 0 and 100: at least one of the 100 refused hits
			// summons a scarab, but not every hit does.
			assertTrue(scarabs > 0 && scarabs < 100, source.getDamageType() + ": " + scarabs);
			// Each scarab must appear at the pharaoh's own block position.
			world.getEntities().stream().filter(e -> e.getType() == type("scarab")).forEach(s -> assertEquals(pharaoh.getPosition(), s.getPosition()));
		}
	}

	@Test
	void pharaohDropsTheDesertEssence() {
		assertEquals(1, count(deathDrops("pharaohboss"), "riftstorm_rpg:essence_desert"));
	}

	@Test
	void clamBossesRefuseFallsCactusAndDrowningButNotLightning() {
		for (String name : List.of("clam_boss", "clam_boss_phase_2")) {
			MobEntity boss = spawn(world(), name, 0, 0, 0);
			for (DamageSource source : List.of(DamageSource.field_76379_h, DamageSource.field_76367_g, DamageSource.field_76369_e))
				assertFalse(boss.func_70097_a(source, 5), name + " " + source);
			// Both phases accept lightning and generic damage; two hits of 5 leave 90, so each
			// phase starts at 100.
			assertTrue(boss.func_70097_a(DamageSource.field_180137_b, 5), name);
			assertTrue(boss.func_70097_a(DamageSource.GENERIC, 5), name);
			assertEquals(90, boss.func_110143_aJ(), name);
		}
	}

	@Test
	void clamBossSwimsTowardItsTarget() {
		World world = world();
		sea(world, 0, 0, 9);
		// Both clams start in the same column, but only quick's base speed attribute is raised to
		// 1, so still shows what the default speed does.
		MobEntity still = spawn(world, "clam_boss", 0.5, 0, 0.5), quick = spawn(world, "clam_boss", 0.5, 0, 0.5);
		quick.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(1);
		for (MobEntity clam : List.of(still, quick))
			clam.func_70661_as().tryMoveToXYZ(20.5, 8, 0.5, 1);
		tick(world, 10);
		for (MobEntity clam : List.of(still, quick)) {
			assertEquals(-90F, clam.field_70177_z, "faces the target, east");
			assertEquals(-90F, clam.field_70761_aq);
			assertTrue(clam.func_226278_cu_() > 0);
		}
		assertEquals(0F, still.func_70689_ay(), "its own movement speed is 0");
		assertTrue(quick.func_70689_ay() > 0 && quick.func_226278_cu_() > still.func_226278_cu_(), "with speed it climbs toward the target");

		// Clearing quick's path and ticking once must bring func_70689_ay back to 0, so its speed
		// comes from having a path and not from the attribute alone.
		quick.func_70661_as().clearPath();
		tick(world, 1);
		assertEquals(0F, quick.func_70689_ay(), "without a path it stops");
	}

	@Test
	void clamBossLeftAloneStaysInOrAtTheWater() {
		World world = world();
		// A sixteen-block water column, y 0 to 15, with the boss hatched onto the stone below by
		// an ordinary player.
		sea(world, 0, 0, 15);
		MobEntity clam = fromEgg(player(world), "clam_boss", new BlockPos(0, -1, 0));
		tick(world, 1000);
		// After 1000 ticks, y must lie strictly between 14 and 17, around the top of the water at
		// y 15; the next 100 ticks may move it by at most 0.05.
		assertTrue(clam.func_226278_cu_() > 14 && clam.func_226278_cu_() < 17, "y " + clam.func_226278_cu_());
		double y = clam.func_226278_cu_();
		tick(world, 100);
		assertEquals(y, clam.func_226278_cu_(), 0.05, "it no longer rises");
	}

	@Test
	void clamBossShowsABlueBarSummonsDriftbonesAndBecomesPhase2() {
		World world = world();
		ServerPlayerEntity player = creativePlayer(world);
		MobEntity clam = spawn(world, "clam_boss", 3, 0, 0);
		tick(world, 1);
		assertEquals(BossInfo.Color.BLUE, player.bossBars.iterator().next().getColor());

		// Fall damage is refused, as checked above, yet 100 refused hits must still summon some
		// driftbones, though fewer than 100.
		for (int i = 0; i < 100; i++)
			clam.func_70097_a(DamageSource.field_76379_h, 1);
		long driftbones = count(world, "driftbone");
		assertTrue(driftbones > 0 && driftbones < 100, "driftbones: " + driftbones);

		// No tick follows the fatal hit, so phase 2 must already exist at the clam's position when
		// func_70097_a returns.
		clam.func_70097_a(DamageSource.GENERIC, 1000);
		List<Entity> phase2 = world.getEntities().stream().filter(e -> e.getType() == type("clam_boss_phase_2")).toList();
		assertEquals(1, phase2.size());
		assertEquals(clam.getPosition(), phase2.get(0).getPosition());
	}

	@Test
	void clamBossPhase2ShootsItsAttackerWithAnEnderPearlProjectile() {
		World world = world();
		ServerPlayerEntity player = player(world);
		player.setPosition(4, 0, 0);
		MobEntity boss = spawn(world, "clam_boss_phase_2", 0, 0, 0);
		// Forty ticks with the player four blocks away must produce no bullet, because the boss
		// has not been hit yet.
		tick(world, 40);
		assertEquals(0, count(world, "entitybulletclam_boss_phase_2"), "it shoots only after being hit");

		player.attackTargetEntityWithCurrentItem(boss);
		// Driftbones are removed so that none of them can be the first thing to hurt the player
		// and end the wait early.
		world.getEntities().stream().filter(e -> e.getType() == type("driftbone")).forEach(Entity::func_70106_y);
		// Ticks up to 2000 times and stops at the first damage the player takes; the immediate and
		// true sources of that damage are checked next.
		for (int i = 0; i < 2000 && player.getLastDamageSource() == null; i++)
			tick(world, 1);
		Entity projectile = player.getLastDamageSource().func_76364_f();
		assertSame(type("entitybulletclam_boss_phase_2"), projectile.getType(), "its projectile hurt the player");
		assertSame(boss, player.getLastDamageSource().func_76346_g());
		assertTrue(player.func_110143_aJ() < 20);

		assertInstanceOf(SpriteRenderer.class, Minecraft.func_71410_x().getRenderManager().getRenderer(type("entitybulletclam_boss_phase_2")));
		Minecraft.func_71410_x().getRenderManager().getRenderer(projectile).render(projectile, 0, 0);
		assertSame(Items.field_151079_bi, Minecraft.func_71410_x().func_175599_af().getLastRendered().func_77973_b(), "drawn as an ender pearl");
	}

	@Test
	void clamBossPhase2BulletCrossesWaterToItsAttacker() {
		World world = world();
		// Water fills x 0 to 3 up to y 5, so the player at x 3.5 and the boss at the egg spot
		// share the same water and the bullet must travel through it.
		sea(world, 0, 3, 5);
		ServerPlayerEntity player = player(world);
		player.setPosition(3.5, 0, 0.5);
		MobEntity boss = fromEgg(player, "clam_boss_phase_2", new BlockPos(0, -1, 0));
		player.attackTargetEntityWithCurrentItem(boss);
		world.getEntities().stream().filter(e -> e.getType() == type("driftbone")).forEach(Entity::func_70106_y);
		for (int i = 0; i < 2000 && player.getLastDamageSource() == null; i++)
			tick(world, 1);
		assertSame(type("entitybulletclam_boss_phase_2"), player.getLastDamageSource().func_76364_f().getType());
	}
}
