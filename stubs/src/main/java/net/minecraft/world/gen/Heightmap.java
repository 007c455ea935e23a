// Stand-in for Minecraft's Heightmap (not the real class): only the kinds of surface height a spawn rule names.
package net.minecraft.world.gen;

public class Heightmap {
	public enum Type {
		MOTION_BLOCKING_NO_LEAVES
	}
}
