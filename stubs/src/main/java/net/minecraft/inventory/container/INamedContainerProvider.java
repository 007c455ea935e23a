// Stand-in for Minecraft's INamedContainerProvider (not the real interface): a container maker with the
// screen's title.
package net.minecraft.inventory.container;

import net.minecraft.util.text.ITextComponent;

public interface INamedContainerProvider extends IContainerProvider {
	ITextComponent func_145748_c_();
}
