/*
 * Builds the tabtab_riftstorm_ranged item group, whose overridden method returns one
 * SkyThrownItem.block stack, and stores it in tab.
 */
package seltato.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import seltato.SeltaToModElements;
import seltato.item.SkyThrownItem;

@SeltaToModElements.ModElement.Tag
public class TabRiftstormRangedItemGroup extends SeltaToModElements.ModElement {
	public TabRiftstormRangedItemGroup(SeltaToModElements instance) {
		super(instance, 1304);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabtab_riftstorm_ranged") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// The stack is created anew on each call, with a count of 1.
				return new ItemStack(SkyThrownItem.block, 1);
			}
		};
	}
	public static ItemGroup tab;
}
