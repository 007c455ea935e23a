package seltato.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import seltato.SeltaToModElements;
import seltato.itemgroup.TabRiftstormMeleeItemGroup;

/**
 * Registers a melee weapon as a SwordItem whose tier gives 0 max uses (never damaged), 4 speed,
 * 1.4 bonus damage, 1 harvest level and 2 enchantability, with no repair ingredient.
 */
@SeltaToModElements.ModElement.Tag
public class SkyNaginataItem extends SeltaToModElements.ModElement {
	/**
	 * Filled in by Forge after registration; it stays null until the "sky_naginata" item is
	 * registered.
	 */
	@ObjectHolder("riftstorm_rpg:sky_naginata")
	public static final Item block = null;
	public SkyNaginataItem(SeltaToModElements instance) {
		// The number passed to super is this element's sort order; each element in the mod uses
		// its own value.
		super(instance, 335);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 0;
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
				return 2;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -2.9f, new Item.Properties().func_200916_a(TabRiftstormMeleeItemGroup.tab)) {
		}.setRegistryName("sky_naginata"));
	}
}
