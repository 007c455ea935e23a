// Stand-in for Minecraft's Hand (not the real enum).
package net.minecraft.util;

public enum Hand {
	MAIN_HAND, OFF_HAND
}
