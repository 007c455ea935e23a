/*
 * Tests the mod's four throwable weapons from throw through flight to hit. A right-click starts
 * using the held stack, and the projectile, an AbstractArrowEntity registered as entitybullet plus
 * the item name, appears only on the next tick; projectiles then finds it by scanning the world.
 * Ammo use, creative pickup, damage on impact, removal on landing and the client's sprite renderer
 * are each checked in fresh worlds.
 */
package seltato.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import seltato.GameTest;
import seltato.itemgroup.TabRiftstormRangedItemGroup;

class ThrowableTest extends GameTest {
	/** Each throwable and the damage its projectile does at speed 2. */
	private static final Map<String, Float> THROWABLES = Map.of("desert_shuriken", 3f, "sandstorm_throw", 3f, "sky_thrown", 3f, "undead_shuriken", 4f);

	private static ServerPlayerEntity thrower(World world, String name, int count) {
		ServerPlayerEntity player = player(world);
		player.setHeldItem(Hand.MAIN_HAND, new ItemStack(item(name), count));
		return player;
	}

	/** Right-clicks with the hand's stack, then one tick lets the use run. */
	private static void throwWith(ServerPlayerEntity player, Hand hand) {
		// The tick after the click is what releases the throw, as the first test checks step by
		// step.
		player.interactionManager.processRightClick(player, player.field_70170_p, player.func_184586_b(hand), hand);
		tick(player.field_70170_p, 1);
	}

	private static List<AbstractArrowEntity> projectiles(World world) {
		return world.getEntities().stream().filter(e -> e instanceof AbstractArrowEntity).map(e -> (AbstractArrowEntity) e).toList();
	}

	private static EntityType<?> projectileType(String name) {
		return ForgeRegistries.ENTITIES.getValue(new ResourceLocation("riftstorm_rpg", "entitybullet" + name));
	}

	@Test
	void holdingThrowsOneAlongTheLookAtSpeedTwoUntilNoneAreLeft() {
		for (String name : THROWABLES.keySet()) {
			World world = world();
			ServerPlayerEntity player = thrower(world, name, 2);
			player.field_70177_z = 30;
			player.rotationPitch = -10;
			player.interactionManager.processRightClick(player, world, player.func_184614_ca(), Hand.MAIN_HAND);
			// Right after the click the hand is in use and nothing is thrown; the projectile
			// exists only after the tick.
			assertTrue(player.isHandActive() && projectiles(world).isEmpty(), name);
			tick(world, 1);
			List<AbstractArrowEntity> thrown = projectiles(world);
			assertEquals(1, thrown.size(), name);
			assertSame(projectileType(name), thrown.get(0).getType());
			Vec3d motion = thrown.get(0).func_213322_ci(), look = player.func_70040_Z();
			assertEquals(2, motion.length(), 1e-6);
			// Halving the motion and subtracting the look must leave zero, so the motion is
			// exactly twice the look; with length 2 the look has length 1.
			assertEquals(0, motion.scale(0.5).func_72441_c(-look.field_72450_a, -look.field_72448_b, -look.field_72449_c).length(), 1e-6);
			assertTrue(world.playedSounds.stream().anyMatch(s -> s.startsWith("minecraft:item.trident.throw@")), name);
			assertFalse(player.isHandActive(), name);
			assertEquals(1, player.func_184614_ca().getCount(), name);
			// With one left, the next throw empties the hand, and a right-click on the empty hand
			// throws nothing: two projectiles in all.
			throwWith(player, Hand.MAIN_HAND);
			assertTrue(player.func_184614_ca().func_190926_b(), name);
			throwWith(player, Hand.MAIN_HAND);
			assertEquals(2, projectiles(world).size(), name);
		}
	}

	@Test
	void ammoComesFromTheOffHandBeforeTheMainHand() {
		World world = world();
		ServerPlayerEntity player = thrower(world, "desert_shuriken", 5);
		player.setHeldItem(Hand.OFF_HAND, new ItemStack(item("desert_shuriken"), 3));
		throwWith(player, Hand.MAIN_HAND);
		// The off-hand stack of the same item pays first, 3 to 2, with the main hand left at 5;
		// once the off hand holds another item the main hand pays, 5 to 4.
		assertEquals(5, player.func_184614_ca().getCount());
		assertEquals(2, player.getHeldItemOffhand().getCount());
		player.setHeldItem(Hand.OFF_HAND, new ItemStack(Items.field_151103_aS, 3));
		throwWith(player, Hand.MAIN_HAND);
		assertEquals(4, player.func_184614_ca().getCount());
		assertEquals(3, player.getHeldItemOffhand().getCount());
		assertEquals(2, projectiles(world).size());
	}

	@Test
	void creativeThrowsUseNothingAndCannotBePickedUpInSurvival() {
		World world = world();
		ServerPlayerEntity player = thrower(world, "sky_thrown", 1);
		player.field_71075_bZ.field_75098_d = true;
		// With that flag set the one-item stack stays whole and the projectile can be picked up
		// only in creative.
		throwWith(player, Hand.MAIN_HAND);
		assertEquals(1, player.func_184614_ca().getCount());
		assertEquals(AbstractArrowEntity.PickupStatus.CREATIVE_ONLY, projectiles(world).get(0).field_70251_a);
	}

	@Test
	void projectileFliesAndHitsTheFirstLivingEntityInItsPath() {
		THROWABLES.forEach((name, damage) -> {
			World world = world();
			ServerPlayerEntity player = thrower(world, name, 1);
			ServerPlayerEntity target = player(world);
			target.setPosition(0, 0, 4);
			throwWith(player, Hand.MAIN_HAND);
			AbstractArrowEntity projectile = projectiles(world).get(0);
			// After one tick the check expects 2, halfway to the target at z = 4, with the target
			// still at 20; the hit lands on the second tick.
			tick(world, 1);
			assertEquals(2, projectile.func_226281_cx_(), 1e-9, name);
			assertEquals(20, target.func_110143_aJ(), name);
			tick(world, 1);
			assertEquals(20 - damage, target.func_110143_aJ(), 1e-6, name);
			assertEquals("arrow", target.getLastDamageSource().getDamageType());
			assertSame(projectile, target.getLastDamageSource().func_76364_f());
			assertSame(player, target.getLastDamageSource().func_76346_g());
			assertEquals(0, target.func_85035_bI(), name);
			// The projectile must be gone once it hits.
			assertTrue(projectiles(world).isEmpty(), name);
		});
	}

	@Test
	void projectileThatLandsInABlockIsRemoved() {
		World world = world();
		world.setBlockState(new BlockPos(0, 1, 3), Blocks.STONE.func_176223_P());
		throwWith(thrower(world, "undead_shuriken", 1), Hand.MAIN_HAND);
		tick(world, 1);
		// Stone at (0, 1, 3) stands in the path: the projectile still exists after one tick and is
		// removed on the next.
		assertEquals(1, projectiles(world).size());
		tick(world, 1);
		assertTrue(projectiles(world).isEmpty());
	}

	@Test
	void eachProjectileIsRegisteredAndTheClientDrawsItAsItsItem() {
		assertSame(item("sky_thrown"), TabRiftstormRangedItemGroup.tab.getIcon().func_77973_b());
		World server = world(), client = new World(true);
		for (String name : THROWABLES.keySet()) {
			EntityType<?> type = projectileType(name);
			Entity sent = type.create(server);
			// Each type's server entity becomes its FMLPlayMessages.SpawnEntity message and is
			// rebuilt in the client world through the custom client factory.
			Entity shown = type.getCustomClientFactory().apply((FMLPlayMessages.SpawnEntity) sent.func_213297_N(), client);
			assertInstanceOf(SpriteRenderer.class, Minecraft.func_71410_x().getRenderManager().getRenderer(shown), name);
			// Rendering once lets getLastRendered show which item the sprite drew.
			Minecraft.func_71410_x().getRenderManager().getRenderer(shown).render(shown, 0, 1);
			assertSame(item(name), Minecraft.func_71410_x().func_175599_af().getLastRendered().func_77973_b(), name);
		}
	}
}
