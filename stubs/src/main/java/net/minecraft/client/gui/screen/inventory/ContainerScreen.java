// Stand-in for Minecraft's ContainerScreen (not the real class): the screen of an open container.
package net.minecraft.client.gui.screen.inventory;

import net.minecraft.client.gui.IHasContainer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.text.ITextComponent;

public abstract class ContainerScreen<T extends Container> extends Screen implements IHasContainer<T> {
	protected final T container;
	protected final PlayerInventory playerInventory;

	public ContainerScreen(T container, PlayerInventory playerInventory, ITextComponent title) {
		super(title);
		this.container = container;
		this.playerInventory = playerInventory;
	}

	@Override
	public T getContainer() {
		return container;
	}

	/** Draws the background behind the slots. */
	protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);
}
