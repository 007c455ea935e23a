/*
 * Creates the tabtab_riftstorm_melee item group; its client-side override hands back a single
 * SkySwordItem.block stack.
 */
package seltato.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import seltato.SeltaToModElements;
import seltato.item.SkySwordItem;

@SeltaToModElements.ModElement.Tag
public class TabRiftstormMeleeItemGroup extends SeltaToModElements.ModElement {
	public TabRiftstormMeleeItemGroup(SeltaToModElements instance) {
		super(instance, 1303);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabtab_riftstorm_melee") {
			// @OnlyIn keeps this method out of the server distribution.
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(SkySwordItem.block, 1);
			}
		};
	}
	/**
	 * Null until initElements runs, because the group is created there and not at class load.
	 */
	public static ItemGroup tab;
}
