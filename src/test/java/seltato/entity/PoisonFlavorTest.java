/*
 * Checks the poison_flavor creature's spawn entries and placement rule, its poisoning on contact,
 * the damage sources it refuses and its drops. Spawn rules come from the biome registry and
 * EntitySpawnPlacementRegistry; the other tests spawn it in a fresh world and tick or kill it.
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
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.registries.ForgeRegistries;

class PoisonFlavorTest extends CreatureTest {
	@Test
	void spawnsAsACreatureInGroupsOfFourInTheFiveJungleBiomes() {
		Set<String> jungles = Set.of("jungle", "jungle_hills", "jungle_edge", "bamboo_jungle", "bamboo_jungle_hills");
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// Keeps only this creature's CREATURE entries, so each of the five named jungles must
			// hold exactly one and every other biome none.
			List<Biome.SpawnListEntry> entries = biome.func_76747_a(EntityClassification.CREATURE).stream()
					.filter(e -> e.entityType == type("poison_flavor")).toList();
			assertEquals(jungles.contains(biome.getRegistryName().getPath()) ? 1 : 0, entries.size(), biome.toString());
			for (Biome.SpawnListEntry entry : entries)
				assertEquals(List.of(20, 4, 4), List.of(entry.itemWeight, entry.minGroupCount, entry.maxGroupCount));
		}
	}

	@Test
	void spawnsOnGrassInLightAboveEightOnly() {
		World world = world();
		// Grass open to the sky at x = 0, stone at x = 5, and grass at x = 9 under stone three up;
		// each spawn position is the block above the floor.
		world.setBlockState(new BlockPos(0, 0, 0), Blocks.GRASS_BLOCK.func_176223_P());
		world.setBlockState(new BlockPos(5, 0, 0), Blocks.STONE.func_176223_P());
		world.setBlockState(new BlockPos(9, 0, 0), Blocks.GRASS_BLOCK.func_176223_P());
		world.setBlockState(new BlockPos(9, 3, 0), Blocks.STONE.func_176223_P());
		assertTrue(canSpawn(world, new BlockPos(0, 1, 0)));
		assertFalse(canSpawn(world, new BlockPos(5, 1, 0)), "on stone");
		assertFalse(canSpawn(world, new BlockPos(9, 1, 0)), "roofed: light 0");
	}

	private static boolean canSpawn(World world, BlockPos pos) {
		return EntitySpawnPlacementRegistry.canSpawnEntity(type("poison_flavor"), world, SpawnReason.NATURAL, pos, new Random());
	}

	@Test
	void touchingAPlayerPoisonsIt() {
		World world = world();
		ServerPlayerEntity near = player(world), far = player(world);
		// Only the far player is moved, to x = 5; the creature spawns at x = 0.3, and after one
		// tick only the other player must carry field_76436_u.
		far.setPosition(5, 0, 0);
		spawn(world, "poison_flavor", 0.3, 0, 0).func_94061_f(true);
		tick(world, 1);
		assertTrue(near.isPotionActive(Effects.field_76436_u));
		assertFalse(far.isPotionActive(Effects.field_76436_u));
	}

	@Test
	void potionsCactusAndDrowningDoNotHurtIt() {
		World world = world();
		MobEntity flavor = spawn(world, "poison_flavor", 0, 0, 0);
		DamageSource potion = DamageSource.causeIndirectDamage("indirectMagic", new PotionEntity(PotionEntity.TYPE, world), player(world));
		// Each of the three is refused with false before a generic hit of 4 is accepted and leaves
		// the reading at 6.
		for (DamageSource source : new DamageSource[]{potion, DamageSource.field_76367_g, DamageSource.field_76369_e})
			assertFalse(flavor.func_70097_a(source, 4), source.damageType);
		assertTrue(flavor.func_70097_a(DamageSource.GENERIC, 4));
		assertEquals(6, flavor.func_110143_aJ());
	}

	@Test
	void diesWithVinesAndSometimesASpiderEye() {
		int eyes = 0;
		for (int i = 0; i < 200; i++) {
			List<ItemStack> drops = deathDrops("poison_flavor");
			assertEquals(1, count(drops, "minecraft:vine"));
			eyes += count(drops, "minecraft:spider_eye");
		}
		// About one eye in two over 200 deaths expects 100; 60 to 140 leaves room for chance,
		// while every death must give exactly one vine.
		assertTrue(eyes > 60 && eyes < 140, "half the deaths: " + eyes);
	}
}
