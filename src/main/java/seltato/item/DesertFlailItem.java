package seltato.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import seltato.SeltaToModElements;
import seltato.itemgroup.TabRiftstormMeleeItemGroup;

@SeltaToModElements.ModElement.Tag
public class DesertFlailItem extends SeltaToModElements.ModElement {
	@ObjectHolder("riftstorm_rpg:desert_flail")
	public static final Item block = null;
	public DesertFlailItem(SeltaToModElements instance) {
		super(instance, 320);
	}

	public void initElements() {
		// Tier values in order: max uses 0, efficiency 7, attack bonus 5.5, harvest level 1,
		// enchantability 15, no repair ingredient. With 0 max uses the flail is never damaged by
		// use.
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
		}.setRegistryName("desert_flail"));
	}
}
