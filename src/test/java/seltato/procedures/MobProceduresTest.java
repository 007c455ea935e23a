/*
 * Checks the mod's mob procedures in a world and player made fresh for each test: a soulstone
 * turns each of eleven creatures into its mount item, killed mobs drop fragments at set rates, and
 * a cactiny kill completes an advancement. Drop checks use kill, which hits newly made mobs with a
 * chosen damage source, then counts and removes the fragment entities lying in the world, so each
 * batch sees only its own drops. Rates are judged statistically against tolerance.
 */
package seltato.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import seltato.GameTest;
import seltato.entity.BlizzEntity;
import seltato.entity.CactinyEntity;
import seltato.entity.MummyEntity;
import seltato.entity.ShadowMummyEntity;

class MobProceduresTest extends GameTest {
	/**
	 * Item ids that kill counts; other drops stay in the world uncounted.
	 */
	static final List<String> FRAGMENTS = List.of("fragment_cave", "fragment_desert", "fragment_forest", "fragment_ice", "fragment_water", "ice_heart");
	/**
	 * Mount item ids in the same order as the creature list of the soulstone test, so index i
	 * pairs each creature with its mount.
	 */
	static final List<String> MOUNTS = List.of("mount_spider_item", "mount_ravager_item", "mount_pig_item", "mount_sheep_item", "mount_cow_item",
			"mount_mooshroom_item", "mount_dolphin_item", "mount_slime_item", "mount_magma_cube_item", "mount_bear_white_items", "mount_panda_item");
	final World world = world();
	final ServerPlayerEntity player = player(world);

	Entity mob(EntityType<?> type, double y) {
		Entity mob = type.create(world);
		mob.setPosition(0.5, y, 0.5);
		return mob;
	}

	/**
	 * Placed at y = 64 and passed to the world, so the creature shows in world.getEntities() and
	 * can be interacted with.
	 */
	Entity spawn(EntityType<?> type) {
		Entity mob = mob(type, 64);
		world.func_217376_c(mob);
		return mob;
	}

	/** Kills n mobs of the type at y; the fragments lying in the world, by name. */
	Map<String, Integer> kill(EntityType<?> type, double y, int n, DamageSource source) {
		for (int i = 0; i < n; i++)
			mob(type, y).func_70097_a(source, 10000);
		Map<String, Integer> counts = new HashMap<>();
		for (Entity entity : world.getEntities())
			if (entity instanceof ItemEntity item && FRAGMENTS.contains(item.getItem().func_77973_b().getRegistryName().getPath())) {
				assertEquals(y, item.func_226278_cu_());
				// Stack sizes are summed per id, so drops of 2 and 1 of one fragment count 3.
				counts.merge(item.getItem().func_77973_b().getRegistryName().getPath(), item.getItem().getCount(), Integer::sum);
				item.func_70106_y();
			}
		return counts;
	}

	/** Five standard errors of the mean of n kills, each dropping at most 4 (so the variance is at most 4 times the mean). */
	static double tolerance(double perKill, int n) {
		// For perKill 0.125 and n 6000 this gives 5 × sqrt(0.5 / 6000) ≈ 0.0456.
		return 5 * Math.sqrt(4 * perKill / n);
	}

	@Test
	void soulstoneTurnsEachOfTheElevenCreaturesIntoItsMount() {
		List<EntityType<?>> creatures = List.of(EntityType.SPIDER, EntityType.RAVAGER, EntityType.PIG, EntityType.SHEEP, EntityType.COW, EntityType.MOOSHROOM,
				EntityType.DOLPHIN, EntityType.SLIME, EntityType.MAGMA_CUBE, EntityType.POLAR_BEAR, EntityType.PANDA);
		for (int i = 0; i < creatures.size(); i++) {
			ServerPlayerEntity player = player(world);
			player.setHeldItem(Hand.MAIN_HAND, new ItemStack(item("soulstone"), 2));
			Entity creature = spawn(creatures.get(i));
			player.interactOn(creature, Hand.MAIN_HAND);
			assertFalse(world.getEntities().contains(creature));
			assertEquals(1, player.field_71071_by.count(item("soulstone")));
			for (String mount : MOUNTS)
				assertEquals(mount.equals(MOUNTS.get(i)) ? 1 : 0, player.field_71071_by.count(item(mount)), mount);
		}
	}

	@Test
	void soulstoneLeavesOtherCreaturesAndOtherHeldItemsAlone() {
		// The creeper is not one of the eleven creatures; the cow is, but is clicked with a
		// fragment in the main hand and with the soulstone only from the off hand.
		Entity creeper = spawn(EntityType.CREEPER), cow = spawn(EntityType.COW);
		player.setHeldItem(Hand.MAIN_HAND, new ItemStack(item("soulstone"), 2));
		player.interactOn(creeper, Hand.MAIN_HAND);
		player.setHeldItem(Hand.OFF_HAND, player.func_184614_ca());
		player.setHeldItem(Hand.MAIN_HAND, new ItemStack(item("fragment_forest"), 1));
		player.interactOn(cow, Hand.MAIN_HAND);
		player.interactOn(cow, Hand.OFF_HAND);
		assertTrue(world.getEntities().containsAll(List.of(creeper, cow)));
		assertEquals(2, player.field_71071_by.count(item("soulstone")));
		assertEquals(0, MOUNTS.stream().mapToInt(m -> player.field_71071_by.count(item(m))).sum());
	}

	@Test
	void killedMobsDropTheirFragmentsWithTheProcedureChances() {
		// perKill is the expected fragments per kill; for the elder guardian it sums two chances,
		// 0.3125 + 0.75 = 1.0625.
		record Drop(EntityType<?> type, double y, String fragment, double perKill) {
		}
		// At 6000 kills the tolerance runs from about 0.029 for the squid's 0.05 to about 0.133
		// for the elder guardian's 1.0625.
		int n = 6000;
		for (Drop drop : List.of(new Drop(EntityType.CREEPER, 64, "fragment_forest", 0.1 * 1.25), new Drop(EntityType.HUSK, 64, "fragment_desert", 0.15 * 1.25),
				new Drop(MummyEntity.entity, 64, "fragment_desert", 0.33 * 1.25), new Drop(ShadowMummyEntity.entity, 64, "fragment_desert", 0.5 * 1.25),
				new Drop(EntityType.GUARDIAN, 64, "fragment_water", 0.25 * 1.25), new Drop(EntityType.ELDER_GUARDIAN, 64, "fragment_water", 0.25 * 1.25 + 0.5 * 1.5),
				new Drop(EntityType.DROWNED, 64, "fragment_water", 0.1 * 1.25), new Drop(EntityType.SQUID, 64, "fragment_water", 0.05),
				new Drop(EntityType.STRAY, 64, "fragment_ice", 0.25 * 1.25), new Drop(EntityType.POLAR_BEAR, 64, "fragment_ice", 0.1),
				new Drop(EntityType.PIG, 40, "fragment_cave", 0.1 * 1.25))) {
			Map<String, Integer> counts = kill(drop.type, drop.y, n, DamageSource.causePlayerDamage(player));
			// The counts must hold this fragment and no other; if it never dropped, Map.of throws
			// on the null count and the test fails.
			assertEquals(Map.of(drop.fragment, counts.get(drop.fragment)), counts, drop.type.toString());
			assertEquals(drop.perKill, counts.get(drop.fragment) / (double) n, tolerance(drop.perKill, n), drop.type.toString());
		}
		// The blizz dies to a spider, not the player, and must still drop both ice fragments and
		// ice hearts.
		Map<String, Integer> blizz = kill(BlizzEntity.entity, 64, n, DamageSource.causeMobDamage((LivingEntity) spawn(EntityType.SPIDER)));
		assertEquals(2, blizz.size());
		assertEquals(0.25 * 1.25, blizz.get("fragment_ice") / (double) n, tolerance(0.25 * 1.25, n));
		assertEquals(0.05, blizz.get("ice_heart") / (double) n, tolerance(0.05, n));
		// A pig at y 41, one above the height used for the cave fragment, and a creeper hit with
		// generic damage must drop no fragment at all.
		assertEquals(Map.of(), kill(EntityType.PIG, 41, 300, DamageSource.causePlayerDamage(player)));
		assertEquals(Map.of(), kill(EntityType.CREEPER, 30, 300, DamageSource.GENERIC));
	}

	@Test
	void killingACactinyEarnsTheAdvancementOnce() {
		Advancement advancement = player.field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("riftstorm_rpg:a_1_you_cannot_hide"));
		AdvancementProgress progress = player.func_192039_O().func_192747_a(advancement);
		// The advancement must have been found and name at least one criterion, or the
		// remaining-criteria check below would hold trivially.
		assertFalse(advancement.getCriteria().isEmpty());
		assertFalse(progress.func_192105_a());
		for (int kills = 1; kills <= 2; kills++) {
			kill(CactinyEntity.entity, 64, 1, DamageSource.causePlayerDamage(player));
			assertTrue(progress.func_192105_a());
			assertFalse(progress.func_192107_d().iterator().hasNext());
		}
	}
}
