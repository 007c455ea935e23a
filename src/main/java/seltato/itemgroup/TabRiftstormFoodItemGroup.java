/*
 * Defines the tabtab_riftstorm_food item group and exposes it through the static tab field once
 * initElements runs.
 */
package seltato.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import seltato.SeltaToModElements;
import seltato.item.TropicCoctailItem;

@SeltaToModElements.ModElement.Tag
public class TabRiftstormFoodItemGroup extends SeltaToModElements.ModElement {
	public TabRiftstormFoodItemGroup(SeltaToModElements instance) {
		super(instance, 1305);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabtab_riftstorm_food") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// TropicCoctailItem.block is looked up when this method runs, so it only has to be
				// filled by then, not at tab creation.
				return new ItemStack(TropicCoctailItem.block, 1);
			}
		};
	}
	public static ItemGroup tab;
}
