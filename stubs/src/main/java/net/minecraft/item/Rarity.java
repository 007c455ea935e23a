// Stand-in for Minecraft's Rarity (not the real enum).
package net.minecraft.item;

public enum Rarity {
	COMMON, UNCOMMON, RARE, EPIC
}
