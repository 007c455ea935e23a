// Stand-in for Minecraft's IWorld (not the real interface).
package net.minecraft.world;

import net.minecraft.block.Block;
import net.minecraft.fluid.Fluid;

public interface IWorld extends IWorldReader, IWorldWriter {
	World func_201672_e();

	ITickList<Fluid> func_205219_F_();

	ITickList<Block> getPendingBlockTicks();
}
