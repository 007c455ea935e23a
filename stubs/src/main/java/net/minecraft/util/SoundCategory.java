// Stand-in for Minecraft's SoundCategory (not the real enum).
package net.minecraft.util;

public enum SoundCategory {
	MASTER, NEUTRAL, HOSTILE, PLAYERS, BLOCKS, AMBIENT
}
