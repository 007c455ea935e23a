/*
 * Registers a melee weapon as a SwordItem with an inline tier, in the melee creative tab. Forge
 * fills the block field with the item registered under that name.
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
public class SwampKnifeItem extends SeltaToModElements.ModElement {
	@ObjectHolder("riftstorm_rpg:swamp_knife")
	public static final Item block = null;
	public SwampKnifeItem(SeltaToModElements instance) {
		super(instance, 327);
	}

	@Override
	public void initElements() {
		// The 3 plus the tier's -1 gives 2 bonus damage. A speed modifier of 0 leaves the player's
		// base attack speed of 4.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			// Zero max uses makes the knife undamageable.
			public int func_200926_a() {
				return 0;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return -1f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 2;
			}

			// The empty ingredient lets nothing repair it in an anvil.
			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, 0f, new Item.Properties().func_200916_a(TabRiftstormMeleeItemGroup.tab)) {
		}.setRegistryName("swamp_knife"));
	}
}
