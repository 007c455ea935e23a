// Stand-in for Minecraft's ICollisionReader (not the real interface).
package net.minecraft.world;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.shapes.VoxelShape;

public interface ICollisionReader extends IBlockReader {
	default boolean func_195585_a(@Nullable Entity entity, VoxelShape shape) {
		return true;
	}
}
