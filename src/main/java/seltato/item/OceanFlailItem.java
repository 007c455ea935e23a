/*
 * Registers a melee weapon named ocean_flail as a plain SwordItem. It uses an anonymous tier whose
 * methods return fixed constants, an attack damage argument of 3 and an attack speed of -3.6, and
 * it is placed in the melee item tab.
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
public class OceanFlailItem extends SeltaToModElements.ModElement {
	/**
	 * Null until Forge injects the item registered as riftstorm_rpg:ocean_flail.
	 */
	@ObjectHolder("riftstorm_rpg:ocean_flail")
	public static final Item block = null;

	public OceanFlailItem(SeltaToModElements instance) {
		super(instance, 323);
	}

	@Override
	public void initElements() {

		// The trailing anonymous subclass body is empty, so every behaviour comes from SwordItem
		// and this tier.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 0;
			}

			public float func_200928_b() {
				return 7f;
			}

			public float func_200929_c() {
				return 5.5f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 15;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -3.6f, new Item.Properties().func_200916_a(TabRiftstormMeleeItemGroup.tab)) {
		}.setRegistryName("ocean_flail"));
	}
}
