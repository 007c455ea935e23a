// Stand-in for Minecraft's IWorldReader (not the real interface).
package net.minecraft.world;

import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;

public interface IWorldReader extends ILightReader, ICollisionReader {
	default boolean func_175623_d(BlockPos pos) {
		return func_180495_p(pos).func_185904_a() == Material.AIR;
	}

	Biome func_226691_t_(BlockPos pos);

	/** True when no block above pos stops the sky light. */
	boolean func_175710_j(BlockPos pos);
}
