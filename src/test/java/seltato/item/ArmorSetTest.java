/*
 * Tests the mod's eight armor sets: the bonus each gives when every piece is worn, the biome and
 * sneaking conditions on that bonus, and each piece's armor points, durability, repair item,
 * texture and tooltip. wearing builds a fresh world with a chosen default biome and equips pieces
 * by right-click, and bonusAfterTick runs one tick and lists the active effects, so each check
 * starts from a new player.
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

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.registries.ForgeRegistries;

import seltato.GameTest;

class ArmorSetTest extends GameTest {
	/**
	 * PIECES and SLOTS run in matching order, boots to helmet, so index i names both the item
	 * suffix and its slot; the texture check relies on index 1 being leggings.
	 */
	private static final String[] PIECES = {"boots", "leggings", "chestplate", "helmet"};
	private static final EquipmentSlotType[] SLOTS = {EquipmentSlotType.FEET, EquipmentSlotType.LEGS, EquipmentSlotType.CHEST, EquipmentSlotType.HEAD};

	/** A player in the biome who puts on the set's pieces (all but the skipped one) by right-clicking them. */
	private static ServerPlayerEntity wearing(String set, String biome, int skipped) {
		World world = world();
		world.setDefaultBiome(biome(biome));
		ServerPlayerEntity player = player(world);
		for (int i = 0; i < 4; i++)
			if (i != skipped) {
				ItemStack piece = new ItemStack(item(set + "_armor_" + PIECES[i]));
				player.setHeldItem(Hand.MAIN_HAND, piece);
				// Each piece is held and then right-clicked, relying on the item's use to move it
				// into its armor slot.
				player.interactionManager.processRightClick(player, world, piece, Hand.MAIN_HAND);
			}
		return player;
	}

	private static Biome biome(String name) {
		return ForgeRegistries.BIOMES.getValue(new ResourceLocation(name));
	}

	/** The effects the player has after one tick of the world. */
	private static List<Effect> bonusAfterTick(ServerPlayerEntity player) {
		tick(player.field_70170_p, 1);
		return player.getActivePotionEffects().stream().map(e -> e.getPotion()).toList();
	}

	@ParameterizedTest
	@CsvSource({"desert, speed", "mummy, strength", "ocean, dolphins_grace", "scarab, resistance", "swamp, jump_boost", "dark_mummy, resistance",
			"ice, speed", "jungle, jump_boost"})
	void wholeSetGivesItsBonusAndAnyMissingPieceNothing(String set, String effect) {
		ServerPlayerEntity player = wearing(set, "desert", -1);
		// Sneaking is set for every set so the scarab set's condition holds alongside the others,
		// and the desert biome satisfies the mummy sets.
		player.setSneaking(true);
		assertEquals(List.of(ForgeRegistries.POTIONS.getValue(new ResourceLocation(effect))), bonusAfterTick(player));
		for (int missing = 0; missing < 4; missing++) {
			player = wearing(set, "desert", missing);
			player.setSneaking(true);
			assertEquals(List.of(), bonusAfterTick(player), set + " without " + PIECES[missing]);
		}
	}

	@Test
	void biomeSetsWorkOnlyInTheirBiomes() {
		for (String biome : new String[]{"desert", "desert_hills", "badlands", "badlands_plateau", "plains", "jungle"}) {
			// desert and desert_hills count as desert; dark mummy also works in the two badlands
			// biomes, and neither works in plains or jungle.
			boolean desert = biome.startsWith("desert");
			assertEquals(desert, !bonusAfterTick(wearing("mummy", biome, -1)).isEmpty(), "mummy in " + biome);
			assertEquals(desert || biome.startsWith("badlands"), !bonusAfterTick(wearing("dark_mummy", biome, -1)).isEmpty(), "dark mummy in " + biome);
		}
	}

	@Test
	void scarabSetWorksOnlyWhileSneaking() {
		ServerPlayerEntity player = wearing("scarab", "plains", -1);
		assertEquals(List.of(), bonusAfterTick(player));
		player.setSneaking(true);
		assertEquals(1, bonusAfterTick(player).size());
	}

	@ParameterizedTest
	@CsvSource({"desert, 25, 2 5 6 2, essence_desert, desert__png_layer_, Desert", "mummy, 15, 1 3 4 2, bandage, mummy__layer_, Mummy",
			"ocean, 25, 2 5 6 2, essence_water, sea__png_layer_, Ocean", "scarab, 25, 3 5 6 3, scarab_shell, scarab__layer_, Scarab",
			"swamp, 25, 2 5 6 2, , swamp__png_layer_, Swamp", "dark_mummy, 25, 2 5 6 2, , dark_mummy__png_layer_, Dark Mummy",
			"ice, 25, 2 5 6 2, , ice__png_layer_, Ice", "jungle, 25, 2 5 6 2, , jungle__png_layer_, Jungle"})
	void piecesHaveArmorDurabilityRepairTextureAndTooltip(String set, int durability, String points, String repair, String texture, String name) {
		ServerPlayerEntity player = wearing(set, "plains", -1);
		// Durability is base[i] times the set's factor, with base 13, 15, 16, 11 from boots to
		// helmet: a factor of 25 gives 325, 375, 400 and 275.
		int[] base = {13, 15, 16, 11};
		double armor = player.getValueWithEquipment(SharedMonsterAttributes.field_188791_g);
		for (int i = 0; i < 4; i++) {
			ItemStack piece = player.getItemStackFromSlot(SLOTS[i]);
			double without = wearing(set, "plains", i).getValueWithEquipment(SharedMonsterAttributes.field_188791_g);
			// A piece's armor points come by difference: the full set's total less the total with
			// that piece skipped.
			assertEquals(Integer.parseInt(points.split(" ")[i]), armor - without, 1e-6);
			assertEquals(base[i] * durability, piece.getMaxDamage());
			// An empty repair column arrives as null, so the set must refuse bandage; otherwise it
			// must accept the named item.
			assertEquals(repair != null, piece.func_77973_b().getIsRepairable(piece, new ItemStack(item(repair == null ? "bandage" : repair))));
			assertFalse(piece.func_77973_b().getIsRepairable(piece, new ItemStack(item("undead_fragment"))));
			// Leggings use the texture ending in 2 and every other piece the one ending in 1.
			assertEquals("riftstorm_rpg:textures/models/armor/" + texture + (i == 1 ? 2 : 1) + ".png", piece.func_77973_b().getArmorTexture(piece, player, SLOTS[i], null));
			List<ITextComponent> lines = new ArrayList<>();
			piece.func_77973_b().func_77624_a(piece, player.field_70170_p, lines, ITooltipFlag.TooltipFlags.NORMAL);
			// Formatting codes, a section sign with the character after it, are stripped before
			// comparing.
			assertEquals("Part of " + name + " Set", lines.get(0).getString().replaceAll("§.", ""));
			assertTrue(lines.get(1).getString().replaceAll("§.", "").startsWith("Full set bonus: "));
		}
	}
}
