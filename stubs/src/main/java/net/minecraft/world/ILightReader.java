// Stand-in for Minecraft's ILightReader (not the real interface).
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

public interface ILightReader extends IBlockReader {
	/** The light level at pos: the larger of block light and sky light less amount. */
	int func_226659_b_(BlockPos pos, int amount);
}
