// Stand-in for Minecraft's INBT (not the real interface): a value in a saved tag tree.
package net.minecraft.nbt;

public interface INBT {
	INBT copy();
}
