// Stand-in for Minecraft's IWorldWriter (not the real interface).
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;

public interface IWorldWriter {
	boolean func_180501_a(BlockPos pos, BlockState state, int flags);

	default boolean func_217376_c(Entity entity) {
		return false;
	}
}
