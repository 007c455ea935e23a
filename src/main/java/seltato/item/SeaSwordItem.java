/*
 * Registers one sword item through a lazily called supplier. Its tier methods all return
 * constants, and its Ingredient method returns the shared Ingredient.field_193370_a.
 */
package seltato.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import seltato.SeltaToModElements;
import seltato.itemgroup.TabRiftstormMeleeItemGroup;

@SeltaToModElements.ModElement.Tag
public class SeaSwordItem extends SeltaToModElements.ModElement {
	@ObjectHolder("riftstorm_rpg:sea_sword")
	public static final Item block = null;

	public SeaSwordItem(SeltaToModElements instance) {
		super(instance, 322);
	}

	@Override
	public void initElements() {
		// The trailing arguments 3 and -2.9f give extra attack damage and an attack speed of 4 −
		// 2.9 = 1.1. Against the sea knife, only func_200929_c (2.4 vs 0) and this speed argument
		// differ.
		elements.items
				.add(() -> new SwordItem(new IItemTier() {
					public int func_200926_a() {
						return 0;
					}

					public float func_200928_b() {
						return 4f;
					}

					public float func_200929_c() {
						return 2.4f;
					}

					public int func_200925_d() {
						return 1;
					}

					public int func_200927_e() {
						return 2;
					}

					public Ingredient func_200924_f() {
						return Ingredient.field_193370_a;
					}
				}, 3, -2.9f, new Item.Properties().func_200916_a(TabRiftstormMeleeItemGroup.tab)) {
				}.setRegistryName("sea_sword"));
	}
}
