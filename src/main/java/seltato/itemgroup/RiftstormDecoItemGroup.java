/*
 * Creates the creative tab labelled tabriftstorm_deco when initElements runs and publishes it
 * through the static tab field.
 */
package seltato.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import seltato.SeltaToModElements;
import seltato.block.Coconut2Block;

@SeltaToModElements.ModElement.Tag
public class RiftstormDecoItemGroup extends SeltaToModElements.ModElement {
	public RiftstormDecoItemGroup(SeltaToModElements instance) {
		super(instance, 1301);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabriftstorm_deco") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// Reads Coconut2Block.block on each call rather than when the tab is built, so
				// that field only needs to be filled by then.
				return new ItemStack(Coconut2Block.block, 1);
			}
		};
	}
	public static ItemGroup tab;
}
