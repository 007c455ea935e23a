/*
 * Checks the mod's melee weapons and tools against their tiers: attack speed, damage from one hit,
 * durability and wear, repair items and tooltips, plus the desert knife's chance effect, the moss
 * sword's daytime effect and the undead shovel's dig speed. armed gives each test a fresh world
 * with a holding player and a second player as target.
 */
package seltato.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.minecraft.block.Blocks;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

import seltato.GameTest;

class MeleeWeaponTest extends GameTest {
	/** A player holding the item, and a second player standing by as its target. */
	private static ServerPlayerEntity[] armed(String name) {
		World world = world();
		ServerPlayerEntity player = player(world);
		player.setHeldItem(Hand.MAIN_HAND, new ItemStack(item(name)));
		return new ServerPlayerEntity[]{player, new ServerPlayerEntity(world, "Alex")};
	}

	@ParameterizedTest
	@CsvSource({"desert_flail, 8.5, 0.4, 0, 0, , ", "ocean_flail, 8.5, 0.4, 0, 0, , ", "desert_knife, 2, 4, 0, 0, , 7% chance to weaken target",
			"moss_sword, 4.3, 1.6, 150, 1, minecraft:mossy_cobblestone, Gain better speed by sunlight!",
			"sandstone_sword_red, 4.4, 1.7, 500, 1, riftstorm_rpg:red_sandstone_bar, ", "sea_knife, 3, 4, 0, 0, , ", "sea_sword, 5.4, 1.1, 0, 0, , ",
			"sky_knife, 2, 4, 0, 0, , ", "sky_naginata, 4.4, 1.1, 0, 0, , ", "sky_sword, 4.4, 1.1, 0, 0, , ", "swamp_knife, 2, 4, 0, 0, , ",
			"swamp_scythe, 4.4, 1.1, 0, 0, , ", "undead_shovel, 2.7, 1, 700, 2, riftstorm_rpg:undead_fragment, Posesses a good enchantability"})
	void hitsWearsRepairsAndShowsTooltipAsItsTier(String name, float damage, float speed, int uses, int wearPerHit, String repair, String tooltip) {
		ServerPlayerEntity[] players = armed(name);
		ItemStack weapon = players[0].func_184614_ca();
		assertEquals(speed, players[0].getValueWithEquipment(SharedMonsterAttributes.ATTACK_SPEED), 1e-4);
		players[0].attackTargetEntityWithCurrentItem(players[1]);
		// The target starts at 20 and loses the base 1 plus the listed damage: desert_flail's 8.5
		// leaves 10.5.
		assertEquals(20 - 1 - damage, players[1].func_110143_aJ(), 1e-4);
		assertEquals(uses, weapon.getMaxDamage());
		// Rows with zero durability expect zero wear; the two sword rows lose 1 per hit and
		// undead_shovel 2.
		assertEquals(wearPerHit, weapon.getDamage());
		if (repair != null)
			assertTrue(weapon.func_77973_b().getIsRepairable(weapon, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(repair)))));
		assertFalse(weapon.func_77973_b().getIsRepairable(weapon, new ItemStack(item("bandage"))));
		List<ITextComponent> lines = new ArrayList<>();
		weapon.func_77973_b().func_77624_a(weapon, players[0].field_70170_p, lines, ITooltipFlag.TooltipFlags.NORMAL);
		// With an empty column the tooltip must have no lines at all; otherwise exactly the given
		// line once formatting codes are removed.
		assertEquals(tooltip == null ? List.of() : List.of(tooltip), lines.stream().map(l -> l.getString().replaceAll("§.", "")).toList());
	}

	@Test
	void desertKnifeWeakensAboutOneHitInFourteen() {
		ServerPlayerEntity[] players = armed("desert_knife");
		int hits = 4000, weakened = 0;
		for (int i = 0; i < hits; i++) {
			// Each round calls func_70606_j(20) and clears effects, so every hit starts from the
			// same state and only that hit's effect is counted.
			players[1].func_70606_j(20);
			players[1].clearActivePotions();
			players[0].attackTargetEntityWithCurrentItem(players[1]);
			for (EffectInstance effect : players[1].getActivePotionEffects()) {
				assertEquals(Effects.field_76437_t, effect.getPotion());
				assertEquals(60, effect.getDuration());
				weakened++;
			}
		}
		// Seven percent of 4000 hits is 280; the tolerance of 0.02 accepts 200 to 360.
		assertEquals(0.07, weakened / (double) hits, 0.02);
	}

	@Test
	void mossSwordHeldInSunlightGivesSpeed() {
		// Only sword selected, day time 1000 and no roof must give field_76424_c; each other call
		// changes one of the three.
		assertTrue(mossSwordSpeed(true, 1000, false));
		assertFalse(mossSwordSpeed(false, 1000, false), "not selected");
		assertFalse(mossSwordSpeed(true, 18000, false), "night");
		assertFalse(mossSwordSpeed(true, 1000, true), "roof");
	}

	private static boolean mossSwordSpeed(boolean selected, long time, boolean roof) {
		World world = world();
		ServerPlayerEntity player = player(world);
		player.setPosition(0.5, 64, 0.5);
		player.field_71071_by.field_70462_a.set(1, new ItemStack(item("moss_sword")));
		// The sword sits in hotbar slot 1, so selecting slot 0 leaves it carried but not held.
		player.field_71071_by.currentItem = selected ? 1 : 0;
		world.setDayTime(time);
		if (roof)
			world.setBlockState(new BlockPos(0, 70, 0), Blocks.STONE.func_176223_P());
		tick(world, 1);
		return player.isPotionActive(Effects.field_76424_c);
	}

	@Test
	void undeadShovelDigsEarthAtItsTierSpeed() {
		ServerPlayerEntity player = armed("undead_shovel")[0];
		assertEquals(7, player.getDigSpeed(Blocks.DIRT.func_176223_P()));
		assertEquals(7, player.getDigSpeed(Blocks.field_150354_m.func_176223_P()));
		assertEquals(1, player.getDigSpeed(Blocks.STONE.func_176223_P()));
	}
}
