/*
 * Tests item procedures of the mod against a world and player made fresh for each test: the ice
 * charge solidifying the liquid above a clicked block, the desert pendant's speed, desert rods
 * swapping red and plain blocks while wearing the rod, the forest weapons' heal chances and the
 * effects of two foods. Most procedures are called directly with the map of named arguments they
 * take, while the charge is used on a block and the pendant works through ticks.
 */
package seltato.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.state.IProperty;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import seltato.GameTest;

class ProceduresTest extends GameTest {
	final World world = world();
	final ServerPlayerEntity player = player(world);
	final BlockPos pos = new BlockPos(3, 64, -2);

	@Test
	void iceChargeFreezesWaterAndLavaAboveTheClickedBlockOnly() {
		Item charge = item("ice_charge");
		for (Block[] pair : new Block[][] {{Blocks.field_150355_j, Blocks.field_150432_aD}, {Blocks.field_150353_l, Blocks.field_150343_Z},
				{Blocks.field_150350_a, Blocks.field_150350_a}}) {
			// Each pair gets its own world and player, so cooldown and item count start fresh.
			World world = world();
			ServerPlayerEntity player = player(world);
			world.setBlockState(pos.func_177984_a(), pair[0].func_176223_P());
			useOn(player, new ItemStack(charge, 3), pos, Direction.UP);
			assertSame(pair[1], world.func_180495_p(pos.func_177984_a()).func_177230_c());
			// Only the last pair, with nothing above to freeze, leaves the charge unused; a used
			// charge costs one of the three and starts a 25-tick cooldown.
			boolean used = pair[0] != Blocks.field_150350_a;
			assertEquals(used ? 25 : 0, player.func_184811_cZ().getTicksLeft(charge));
			assertEquals(used ? 2 : 3, player.field_71071_by.count(charge));
		}
	}

	@Test
	void desertPendantGivesSpeedEachTickOnlyInTheMainHand() {
		player.setHeldItem(Hand.OFF_HAND, new ItemStack(item("desert_pendant"), 1));
		tick(world, 3);
		assertFalse(player.isPotionActive(Effects.field_76424_c));
		player.setHeldItem(Hand.MAIN_HAND, player.getHeldItemOffhand());
		player.setHeldItem(Hand.OFF_HAND, ItemStack.field_190927_a);
		// Checking the remaining 5 ticks rather than mere presence pins the duration the pendant
		// leaves after 10 ticks in the main hand.
		tick(world, 10);
		assertEquals(5, player.getActivePotionEffect(Effects.field_76424_c).getDuration());
	}

	@Test
	@SuppressWarnings({"unchecked", "rawtypes"})
	void desertRodsSwapEachRedSandstoneBlockWithItsPlainOneKeepingPropertiesAndWearTheStack() {
		// Red and plain lists pair by index, 13 blocks each.
		List<Block> red = List.of(block("red_sandcastle"), Blocks.field_196611_F, Blocks.field_180395_cM, Blocks.field_196798_hA, Blocks.field_196799_hB,
				Blocks.field_180396_cN, Blocks.field_222408_kW, Blocks.field_222447_lk, Blocks.field_222403_hT, Blocks.field_196578_bE, Blocks.field_222461_ly,
				Blocks.field_196582_bJ, block("red_sandstone_pillar"));
		List<Block> plain = List.of(block("sandcastle"), Blocks.field_150354_m, Blocks.field_150322_A, Blocks.field_196583_aj, Blocks.field_196585_ak,
				Blocks.field_150372_bz, Blocks.field_222439_lc, Blocks.field_222452_lp, Blocks.field_222402_hL, Blocks.field_196640_bx, Blocks.field_222417_lF,
				Blocks.field_196580_bH, block("sandstone_pillar"));
		ItemStack rod = new ItemStack(new Item(new Item.Properties().maxDamage(100)), 1);
		Map<String, Object> at = Map.of("itemstack", rod, "x", pos.func_177958_n(), "y", pos.func_177956_o(), "z", pos.func_177952_p(), "world", world);
		for (int i = 0; i < red.size(); i++) {
			BlockState state = red.get(i).func_176223_P();
			// Each property is set to the last of its allowed values, so a swap that reset
			// properties to defaults would fail the comparison below.
			for (IProperty property : state.func_206871_b().keySet())
				state = state.func_206870_a(property, List.copyOf(property.getAllowedValues()).get(property.getAllowedValues().size() - 1));
			world.setBlockState(pos, state);
			DesertRodEffectProcedure.executeProcedure(at);
			BlockState swapped = world.func_180495_p(pos);
			assertSame(plain.get(i), swapped.func_177230_c());
			assertEquals(state.func_206871_b(), swapped.func_206871_b());
			DesertRodRedEffectProcedure.executeProcedure(at);
			// Swapping back must give the same state instance, not just an equal one.
			assertSame(state, world.func_180495_p(pos));
			// Each procedure adds 1 damage per swap, so block i leaves 2 × (i + 1), 26 after all
			// 13; the stone below swaps nothing and adds none.
			assertEquals(2 * (i + 1), rod.getDamage());
		}
		world.setBlockState(pos, Blocks.STONE.func_176223_P());
		DesertRodEffectProcedure.executeProcedure(at);
		DesertRodRedEffectProcedure.executeProcedure(at);
		assertEquals(26, rod.getDamage());
		// At damage 99 of 100, a call at (0, 0, 0), where no block was swapped, must not wear the
		// rod, while the swap at pos after it empties the stack.
		rod.func_196085_b(99);
		DesertRodRedEffectProcedure.executeProcedure(Map.of("itemstack", rod, "x", 0, "y", 0, "z", 0, "world", world));
		assertEquals(99, rod.getDamage());
		world.setBlockState(pos, Blocks.field_150322_A.func_176223_P());
		DesertRodRedEffectProcedure.executeProcedure(at);
		assertTrue(rod.func_190926_b());
	}

	@Test
	void forestWeaponsSometimesHealTheirWielderOneHealthBelowFullHealth() {
		Map<Consumer<Map<String, Object>>, Double> chances = Map.of(ForestKnifeEffectProcedure::executeProcedure, 0.07,
				ForestShurikenEffectProcedure::executeProcedure, 0.15, ForestSwordEffectProcedure::executeProcedure, 0.15);
		chances.forEach((procedure, chance) -> {
			int healed = 0;
			for (int i = 0; i < 4000; i++) {
				// From 10 health any heal shows as a gain; from full health the second call must
				// leave health at 20.
				player.func_70606_j(10);
				procedure.accept(Map.of("sourceentity", player));
				healed += (int) player.func_110143_aJ() - 10;
				player.func_70606_j(20);
				procedure.accept(Map.of("sourceentity", player));
				assertEquals(20, player.func_110143_aJ());
			}
			// For the knife 0.07 × 4000 = 280 heals are expected, and anything from 180 to 380
			// passes.
			assertEquals(chance, healed / 4000.0, 0.025);
		});
	}

	@Test
	void goldenBurritoAndPricklyPearGiveEightEffectsFor160Ticks() {
		Map<Effect, Integer> amplifiers = Map.of(Effects.field_76424_c, 1, Effects.field_76422_e, 1, Effects.field_76430_j, 0, Effects.field_76428_l, 0,
				Effects.field_76429_m, 0, Effects.field_76426_n, 0, Effects.field_76427_o, 0, Effects.field_76444_x, 0);
		for (Consumer<Map<String, Object>> procedure : List.<Consumer<Map<String, Object>>>of(GoldenBurritoEffectProcedure::executeProcedure,
				PricklyPearEffectProcedure::executeProcedure)) {
			player.clearActivePotions();
			procedure.accept(Map.of("entity", player));
			assertEquals(8, player.getActivePotionEffects().size());
			for (EffectInstance effect : player.getActivePotionEffects()) {
				assertEquals(160, effect.getDuration());
				// An effect missing from the map yields null and fails this check.
				assertEquals(amplifiers.get(effect.getPotion()), effect.getAmplifier());
			}
		}
	}
}
