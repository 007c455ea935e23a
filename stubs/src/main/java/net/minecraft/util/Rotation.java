// Stand-in for Minecraft's Rotation (not the real enum).
package net.minecraft.util;

public enum Rotation {
	NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

	public Direction rotate(Direction facing) {
		if (!facing.isHorizontal())
			return facing;
		return switch (this) {
			case NONE -> facing;
			case CLOCKWISE_90 -> facing.rotateY();
			case CLOCKWISE_180 -> facing.func_176734_d();
			case COUNTERCLOCKWISE_90 -> facing.rotateYCCW();
		};
	}
}
