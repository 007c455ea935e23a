// Stand-in for Minecraft's VoxelShapes (not the real class).
package net.minecraft.util.math.shapes;

import java.util.List;

import net.minecraft.util.math.AxisAlignedBB;

public class VoxelShapes {
	private static final VoxelShape EMPTY = new VoxelShape(List.of());
	private static final VoxelShape FULL_CUBE = new VoxelShape(List.of(new AxisAlignedBB(0, 0, 0, 1, 1, 1)));

	public static VoxelShape empty() {
		return EMPTY;
	}

	public static VoxelShape fullCube() {
		return FULL_CUBE;
	}

	public static VoxelShape func_197881_a(AxisAlignedBB box) {
		return new VoxelShape(List.of(box));
	}
}
