/*
 * Estimates mummy and shadow mummy drop odds by killing each thousands of times in fresh worlds
 * and comparing the observed shares with expected rates within fixed tolerances.
 */
package seltato.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.item.ItemStack;

class MummyDropsTest extends CreatureTest {
	private static final int DEATHS = 3000;

	/** Share of deaths with at least n of the item, for n = 1, 2, 3. */
	private static double[] shares(String mummy, String item, int[] goldAndDiamonds) {
		double[] shares = new double[3];
		for (int i = 0; i < DEATHS; i++) {
			List<ItemStack> drops = deathDrops(mummy);
			int n = count(drops, item);
			assertTrue(n <= 3 && count(drops, "minecraft:bone") <= 2 && count(drops, "minecraft:gold_ingot") <= 1);
			// A death with n items adds to shares[0] through shares[n-1], so shares[k] is the
			// share with more than k: two bandages count toward both at least one and at least
			// two.
			for (int k = 0; k < n; k++)
				shares[k] += 1.0 / DEATHS;
			// goldAndDiamonds works as an out parameter, summing counts over all deaths for the
			// caller to divide by DEATHS.
			goldAndDiamonds[0] += count(drops, "minecraft:gold_ingot");
			goldAndDiamonds[1] += count(drops, "minecraft:diamond");
		}
		return shares;
	}

	private static void assertRolls(double[] shares) {
		assertEquals(0.6, shares[0], 0.04);
		assertEquals(0.24, shares[1], 0.04);
		// The smallest share, 0.048, gets a tighter tolerance than the other two.
		assertEquals(0.048, shares[2], 0.02);
	}

	@Test
	void mummyDropsBandagesWithTheirRollsAndAtTimesGold() {
		int[] gold = new int[2];
		assertRolls(shares("mummy", "riftstorm_rpg:bandage", gold));
		assertEquals(0.05, gold[0] / (double) DEATHS, 0.02);
		assertEquals(0, gold[1]);
	}

	@Test
	void shadowMummyDropsDarkBandagesGoldAndRarelyADiamond() {
		int[] goldAndDiamonds = new int[2];
		assertRolls(shares("shadow_mummy", "riftstorm_rpg:dark_bandage", goldAndDiamonds));
		assertEquals(0.08, goldAndDiamonds[0] / (double) DEATHS, 0.025);
		// Up to 30000 extra deaths run only while no diamond has appeared, so an early diamond,
		// even from the first 3000, skips the search.
		for (int i = 0; goldAndDiamonds[1] == 0 && i < 30000; i++)
			goldAndDiamonds[1] += count(deathDrops("shadow_mummy"), "minecraft:diamond");
		assertTrue(goldAndDiamonds[1] > 0, "one diamond in about a thousand deaths");
	}

	@Test
	void bothDropBonesWithTheirRolls() {
		for (String mummy : new String[]{"mummy", "shadow_mummy"}) {
			int once = 0, twice = 0;
			for (int i = 0; i < DEATHS; i++) {
				int bones = count(deathDrops(mummy), "minecraft:bone");
				once += bones >= 1 ? 1 : 0;
				twice += bones == 2 ? 1 : 0;
			}
			assertEquals(0.5, once / (double) DEATHS, 0.04, mummy);
			assertEquals(0.125, twice / (double) DEATHS, 0.03, mummy);
		}
	}
}
