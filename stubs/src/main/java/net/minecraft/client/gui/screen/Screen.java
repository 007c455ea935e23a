// Stand-in for Minecraft's Screen (not the real class): a client screen with its title; nothing is drawn.
package net.minecraft.client.gui.screen;

import net.minecraft.util.text.ITextComponent;

public abstract class Screen {
	protected final ITextComponent title;

	protected Screen(ITextComponent title) {
		this.title = title;
	}

	public ITextComponent getTitle() {
		return title;
	}
}
