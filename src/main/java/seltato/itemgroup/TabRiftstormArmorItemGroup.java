/*
 * Builds the tabtab_riftstorm_armor item group during initElements and keeps it in a public static
 * field.
 */
package seltato.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import seltato.SeltaToModElements;
import seltato.item.DesertArmorItem;

@SeltaToModElements.ModElement.Tag
public class TabRiftstormArmorItemGroup extends SeltaToModElements.ModElement {
	public TabRiftstormArmorItemGroup(SeltaToModElements instance) {
		super(instance, 1302);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabtab_riftstorm_armor") {
			// Client-only: this override is stripped from the dedicated server distribution.
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(DesertArmorItem.helmet, 1);
			}
		};
	}
	/**
	 * Null until initElements has run, so anything that reads tab earlier gets null.
	 */
	public static ItemGroup tab;
}
