// Stand-in for Minecraft's IHasContainer (not the real interface): a screen showing a container.
package net.minecraft.client.gui;

import net.minecraft.inventory.container.Container;

public interface IHasContainer<T extends Container> {
	T getContainer();
}
