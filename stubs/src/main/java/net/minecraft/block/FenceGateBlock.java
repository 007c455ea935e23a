// Stand-in for Minecraft's FenceGateBlock (not the real class).
package net.minecraft.block;

import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public class FenceGateBlock extends HorizontalBlock {
	public FenceGateBlock(Properties properties) {
		super(properties);
		func_180632_j(func_176223_P().func_206870_a(field_185512_D, Direction.NORTH).func_206870_a(BlockStateProperties.OPEN, false));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		// Only facing and open here. Minecraft's gate also has powered and in_wall.
		builder.func_206894_a(field_185512_D, BlockStateProperties.OPEN);
	}

	/** True when the gate's facing axis is the axis of the side turned clockwise: the gate lines up with it. */
	public static boolean func_220253_a(BlockState state, Direction direction) {
		return state.func_177229_b(field_185512_D).getAxis() == direction.rotateY().getAxis();
	}

	@Override
	public boolean isSolidSide(BlockState state, IBlockReader reader, BlockPos pos, Direction face) {
		return false;
	}
}
