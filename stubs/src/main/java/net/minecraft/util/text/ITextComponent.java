// Stand-in for Minecraft's ITextComponent (not the real interface): a piece of chat or tooltip text.
package net.minecraft.util.text;

public interface ITextComponent {
	String getString();
}
