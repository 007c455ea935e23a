/*
 * Creates the tabtab_riftstorm_blocks item group, whose overridden func_78016_d returns a single
 * DesertBrickBlock.block stack.
 */
package seltato.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import seltato.SeltaToModElements;
import seltato.block.DesertBrickBlock;

@SeltaToModElements.ModElement.Tag
public class TabRiftstormBlocksItemGroup extends SeltaToModElements.ModElement {
	public TabRiftstormBlocksItemGroup(SeltaToModElements instance) {
		super(instance, 1300);
	}

	@Override
	public void initElements() {
		// Assigns a fresh anonymous ItemGroup on every call, replacing whatever tab held before.
		tab = new ItemGroup("tabtab_riftstorm_blocks") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(DesertBrickBlock.block, 1);
			}
		};
	}
	/**
	 * Static, so one group is shared by every reader of this class.
	 */
	public static ItemGroup tab;
}
