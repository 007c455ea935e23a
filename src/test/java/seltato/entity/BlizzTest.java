/*
 * Pins down the blizz creature's behaviour through CreatureTest helpers. The tests cover where and
 * how often it spawns, what ground it needs, its attribute values, the damage it ignores, how it
 * chases and hits a player, and what it drops. Each test builds its own world, spawns a blizz with
 * spawn and advances time with tick.
 */
package seltato.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Random;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.registries.ForgeRegistries;

class BlizzTest extends CreatureTest {
	@Test
	void spawnsAsAMonsterInTheFiveSnowyBiomesOnly() {
		Set<String> snowy = Set.of("frozen_river", "frozen_ocean", "snowy_tundra", "snowy_mountains", "snowy_beach");
		// Every biome is checked against every classification, so an entry anywhere outside
		// MONSTER in the five snowy biomes fails, not only a missing one.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			for (EntityClassification classification : EntityClassification.values()) {
				List<Biome.SpawnListEntry> entries = biome.func_76747_a(classification).stream().filter(e -> e.entityType == type("blizz")).toList();
				if (classification != EntityClassification.MONSTER || !snowy.contains(biome.getRegistryName().getPath())) {
					assertTrue(entries.isEmpty(), biome + " " + classification);
					continue;
				}
				assertEquals(1, entries.size(), biome.toString());
				assertEquals(List.of(20, 1, 4), List.of(entries.get(0).itemWeight, entries.get(0).minGroupCount, entries.get(0).maxGroupCount));
			}
	}

	@Test
	void spawnsOnlyOnASolidTop() {
		World world = world();
		world.setBlockState(new BlockPos(0, 0, 0), Blocks.STONE.func_176223_P());
		// Stone at y 0 makes y 1 a valid spot; at y 3 the blocks below are air, so the same check
		// must refuse.
		assertTrue(EntitySpawnPlacementRegistry.canSpawnEntity(type("blizz"), world, SpawnReason.NATURAL, new BlockPos(0, 1, 0), new Random()));
		assertFalse(EntitySpawnPlacementRegistry.canSpawnEntity(type("blizz"), world, SpawnReason.NATURAL, new BlockPos(0, 3, 0), new Random()));
	}

	@Test
	void hasNoGravityAndItsSetAttributes() {
		World world = world();
		MobEntity blizz = spawn(world, "blizz", 0, 5, 0);
		// func_189654_d(false) is called before the tick, so hasNoGravity reading true afterwards
		// shows that the blizz sets it again while ticking.
		blizz.func_189654_d(false);
		tick(world, 1);
		assertTrue(blizz.hasNoGravity());
		IAttribute[] attributes = {SharedMonsterAttributes.field_111263_d, SharedMonsterAttributes.field_111267_a, SharedMonsterAttributes.field_188791_g,
				SharedMonsterAttributes.field_111264_e, SharedMonsterAttributes.field_193334_e};
		// values[i] is the expected value of attributes[i], so the two arrays must keep the same
		// length and order.
		double[] values = {0.3, 10, 0, 3, 0.3};
		for (int i = 0; i < attributes.length; i++)
			assertEquals(values[i], blizz.func_110148_a(attributes[i]).func_111126_e(), attributes[i].getName());
		assertEquals(10, blizz.func_110143_aJ());
	}

	@Test
	void fallDrowningAndLightningDoNotHurtIt() {
		MobEntity blizz = spawn(world(), "blizz", 0, 0, 0);
		for (DamageSource source : new DamageSource[]{DamageSource.field_76379_h, DamageSource.field_76369_e, DamageSource.field_180137_b})
			assertFalse(blizz.func_70097_a(source, 4), source.damageType);
		// func_225503_b_ called with 20 and 1 must also return false, and health stays at its full
		// 10.
		assertFalse(blizz.func_225503_b_(20, 1));
		assertEquals(10, blizz.func_110143_aJ());
		assertTrue(blizz.func_70097_a(DamageSource.GENERIC, 4));
		// Only the generic hit lands: 10 - 4 = 6.
		assertEquals(6, blizz.func_110143_aJ());
	}

	@Test
	void chargesItsTargetAndHitsItWhenTheyMeet() {
		World world = world();
		ServerPlayerEntity player = player(world);
		player.setPosition(3, 0, 0);
		MobEntity blizz = spawn(world, "blizz", 0, 0, 0);
		tick(world, 1);
		assertEquals(player, blizz.func_70638_az());
		// After one tick the blizz has chosen the player as its target and moved toward x 3, yet
		// the player still has all 20 health.
		assertTrue(player.func_110143_aJ() == 20 && blizz.func_226277_ct_() > 0, "on its way, not yet there");
		// Ticks up to 20 more times and stops at the first tick that lowers the player's health,
		// so the box check below sees the moment of the hit.
		for (int i = 0; i < 20 && player.func_110143_aJ() == 20; i++)
			tick(world, 1);
		assertTrue(player.func_110143_aJ() < 20);
		assertTrue(blizz.func_174813_aQ().func_72326_a(player.func_174813_aQ()), "hit where their boxes meet");
	}

	@Test
	void alwaysDropsABlizzRod() {
		// Twenty separate deaths must each give exactly one rod, so the drop does not depend on
		// chance.
		for (int i = 0; i < 20; i++)
			assertEquals(1, count(deathDrops("blizz"), "riftstorm_rpg:blizz_rod"));
	}
}
