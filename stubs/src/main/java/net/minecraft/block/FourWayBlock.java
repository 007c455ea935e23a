// Stand-in for Minecraft's FourWayBlock (not the real class): a block joining its four horizontal neighbours.
package net.minecraft.block;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public class FourWayBlock extends Block {
	public static final BooleanProperty field_196409_a = BlockStateProperties.NORTH;
	public static final BooleanProperty field_196411_b = BlockStateProperties.EAST;
	public static final BooleanProperty field_196413_c = BlockStateProperties.SOUTH;
	public static final BooleanProperty field_196414_y = BlockStateProperties.WEST;
	public static final BooleanProperty field_204514_u = BlockStateProperties.WATERLOGGED;

	/**
	 * This constructor takes only the properties, unlike vanilla, whose constructor also takes the
	 * post and arm sizes that it builds shapes from.
	 */
	public FourWayBlock(Properties properties) {
		super(properties);
	}

	@Override
	public boolean isSolidSide(BlockState state, IBlockReader reader, BlockPos pos, Direction face) {
		return false;
	}
}
