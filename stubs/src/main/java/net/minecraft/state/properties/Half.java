// Stand-in for Minecraft's Half (not the real enum): the top or bottom half of a block.
package net.minecraft.state.properties;

public enum Half {
	TOP, BOTTOM
}
