/*
 * Checks that a full player can start drinking the tropic_coctail item, that a drink finishes on
 * the 32nd tick and uses one of the two items, and that each drink restores 6 hunger with matching
 * saturation.
 */
package seltato.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.util.FoodStats;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

import seltato.GameTest;

class TropicCoctailTest extends GameTest {
	@Test
	void drunkInThirtyTwoTicksEvenWhenFullRestoringSixHungerAndSaturation() {
		World world = world();
		ServerPlayerEntity player = player(world);
		FoodStats food = player.getFoodStats();
		food.setFoodSaturationLevel(0);
		ItemStack drink = new ItemStack(item("tropic_coctail"), 2);
		player.setHeldItem(Hand.MAIN_HAND, drink);
		player.interactionManager.processRightClick(player, world, drink, Hand.MAIN_HAND);
		assertTrue(player.isHandActive(), "a full player may drink it");
		assertEquals(UseAction.DRINK, player.getActiveItemStack().getUseAction());
		tick(world, 31);
		assertEquals(2, drink.getCount());
		tick(world, 1);
		assertEquals(1, drink.getCount());
		assertEquals(20, food.getFoodLevel());
		// Saturation rises by food × modifier × 2, here 6 × 0.4 × 2 = 4.8, while hunger stays at
		// its cap of 20.
		assertEquals(6 * 0.4f * 2, food.getSaturationLevel(), 1e-4);

		// From 10, one more drink must land on exactly 16, so all 6 are added when there is room.
		food.setFoodLevel(10);
		player.interactionManager.processRightClick(player, world, drink, Hand.MAIN_HAND);
		tick(world, 32);
		assertEquals(16, food.getFoodLevel());
	}
}
