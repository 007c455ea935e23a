// Stand-in for Minecraft's VoxelShape (not the real class): a shape made of boxes.
package net.minecraft.util.math.shapes;

import java.util.List;

import net.minecraft.util.math.AxisAlignedBB;

public class VoxelShape {
	private final List<AxisAlignedBB> boxes;

	VoxelShape(List<AxisAlignedBB> boxes) {
		this.boxes = boxes;
	}

	public boolean isEmpty() {
		return boxes.isEmpty();
	}

	public List<AxisAlignedBB> toBoundingBoxList() {
		return boxes;
	}

	public VoxelShape withOffset(double x, double y, double z) {
		return new VoxelShape(boxes.stream().map(b -> b.offset(x, y, z)).toList());
	}
}
