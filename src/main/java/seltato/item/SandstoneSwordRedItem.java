/*
 * Registers one sword item with a tier whose methods each return a fixed constant. The sword is
 * built lazily by a supplier added to the element's item list. The static holder receives the
 * registered item, and repair uses RedSandstoneBarItem.block.
 */
package seltato.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import seltato.SeltaToModElements;
import seltato.itemgroup.TabRiftstormMeleeItemGroup;

@SeltaToModElements.ModElement.Tag
public class SandstoneSwordRedItem extends SeltaToModElements.ModElement {
	/**
	 * Forge fills this holder after registry events run, so any read before then sees null.
	 */
	@ObjectHolder("riftstorm_rpg:sandstone_sword_red")
	public static final Item block = null;

	public SandstoneSwordRedItem(SeltaToModElements instance) {
		super(instance, 311);
	}

	@Override
	public void initElements() {
		// The trailing constructor arguments 3 and -2.3f are the sword's extra attack damage and
		// attack speed modifier; the speed modifier adds to the player's base of 4, so a held
		// sword reads 4 − 2.3 = 1.7.
		elements.items
				.add(() -> new SwordItem(new IItemTier() {
					public int func_200926_a() {
						return 500;
					}

					public float func_200928_b() {
						return 4f;
					}

					public float func_200929_c() {
						return 1.4f;
					}

					public int func_200925_d() {
						return 1;
					}

					public int func_200927_e() {
						return 15;
					}

					public Ingredient func_200924_f() {
						// Reads RedSandstoneBarItem.block on every call, so the ingredient only
						// holds the bar once that holder has been filled.
						return Ingredient.func_193369_a(new ItemStack(RedSandstoneBarItem.block, 1));
					}
				}, 3, -2.3f, new Item.Properties().func_200916_a(TabRiftstormMeleeItemGroup.tab)) {
				}.setRegistryName("sandstone_sword_red"));
	}
}
