// Stand-in for Minecraft's IItemTier (not the real interface): a tool material.
package net.minecraft.item;

import net.minecraft.item.crafting.Ingredient;

public interface IItemTier {
	/** Durability; 0: never damaged. */
	int func_200926_a();

	/** Mining speed on the blocks the tool suits. */
	float func_200928_b();

	/** Damage added to the weapon's base damage. */
	float func_200929_c();

	int func_200925_d();

	int func_200927_e();

	Ingredient func_200924_f();
}
