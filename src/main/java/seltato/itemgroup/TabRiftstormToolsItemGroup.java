/*
 * Creates the tabtab_riftstorm_tools item group in initElements and publishes it through the
 * static tab field.
 */
package seltato.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import seltato.SeltaToModElements;
import seltato.item.UndeadShovelItem;

@SeltaToModElements.ModElement.Tag
public class TabRiftstormToolsItemGroup extends SeltaToModElements.ModElement {
	public TabRiftstormToolsItemGroup(SeltaToModElements instance) {
		super(instance, 1306);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabtab_riftstorm_tools") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// UndeadShovelItem.block is read at call time, so a holder that is still unfilled
				// when the tab is created does not matter.
				return new ItemStack(UndeadShovelItem.block, 1);
			}
		};
	}
	public static ItemGroup tab;
}
