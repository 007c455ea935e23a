// Stand-in for Minecraft's BlockRayTraceResult (not the real class): a hit on a block face.
package net.minecraft.util.math;

import net.minecraft.util.Direction;

public class BlockRayTraceResult extends RayTraceResult {
	private final BlockPos pos;
	private final Direction face;

	public BlockRayTraceResult(Vec3d hitVec, Direction face, BlockPos pos) {
		super(hitVec);
		this.face = face;
		this.pos = pos;
	}

	public BlockPos getPos() {
		return pos;
	}

	public Direction getFace() {
		return face;
	}
}
