// Stand-in for Minecraft's StairsBlock (not the real class): faces the placer, takes its half from the
// clicked point, and bends into corners beside other stairs.
package net.minecraft.block;

import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.Half;
import net.minecraft.state.properties.StairsShape;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;

public class StairsBlock extends Block {
	public static final DirectionProperty FACING = BlockStateProperties.HORIZONTAL_FACING;
	public static final EnumProperty<Half> HALF = BlockStateProperties.HALF;
	public static final EnumProperty<StairsShape> SHAPE = BlockStateProperties.STAIRS_SHAPE;

	/**
	 * modelState is ignored in this stub, while vanilla keeps it and hands several behaviours,
	 * such as explosion resistance and ticking, to that model block.
	 */
	public StairsBlock(BlockState modelState, Properties properties) {
		super(properties);
		func_180632_j(func_176223_P().func_206870_a(FACING, Direction.NORTH).func_206870_a(HALF, Half.BOTTOM)
				.func_206870_a(SHAPE, StairsShape.STRAIGHT).func_206870_a(BlockStateProperties.WATERLOGGED, false));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(FACING, HALF, SHAPE, BlockStateProperties.WATERLOGGED);
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		BlockPos pos = context.func_195995_a();
		Direction face = context.func_196000_l();
		boolean bottom = face != Direction.DOWN && (face == Direction.UP || context.getHitY() - pos.func_177956_o() <= 0.5);
		boolean water = context.func_195991_k().func_204610_c(pos).func_206886_c() == Fluids.field_204546_a;
		BlockState state = func_176223_P().func_206870_a(FACING, context.getPlacementHorizontalFacing()).func_206870_a(HALF, bottom ? Half.BOTTOM : Half.TOP)
				.func_206870_a(BlockStateProperties.WATERLOGGED, water);
		return state.func_206870_a(SHAPE, shapeAt(state, context.func_195991_k(), pos));
	}

	@Override
	public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
		if (state.func_177229_b(BlockStateProperties.WATERLOGGED))
			world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
		return facing.isHorizontal() ? state.func_206870_a(SHAPE, shapeAt(state, world, currentPos)) : state;
	}

	@Override
	public BlockState func_185499_a(BlockState state, Rotation rotation) {
		return state.func_206870_a(FACING, rotation.rotate(state.func_177229_b(FACING)));
	}

	@Override
	public boolean isSolidSide(BlockState state, IBlockReader reader, BlockPos pos, Direction face) {
		Half half = state.func_177229_b(HALF);
		return half == Half.BOTTOM && face == Direction.DOWN || half == Half.TOP && face == Direction.UP
				|| state.func_177229_b(SHAPE) == StairsShape.STRAIGHT && face == state.func_177229_b(FACING);
	}

	public static boolean isBlockStairs(BlockState state) {
		return state.func_177230_c() instanceof StairsBlock;
	}

	private static StairsShape shapeAt(BlockState state, IBlockReader world, BlockPos pos) {
		Direction facing = state.func_177229_b(FACING);
		BlockState front = world.func_180495_p(pos.offset(facing));
		if (isBlockStairs(front) && front.func_177229_b(HALF) == state.func_177229_b(HALF)) {
			Direction other = front.func_177229_b(FACING);
			if (other.getAxis() != facing.getAxis() && differs(state, world, pos, other.func_176734_d()))
				return other == facing.rotateYCCW() ? StairsShape.OUTER_LEFT : StairsShape.OUTER_RIGHT;
		}
		BlockState back = world.func_180495_p(pos.offset(facing.func_176734_d()));
		if (isBlockStairs(back) && back.func_177229_b(HALF) == state.func_177229_b(HALF)) {
			Direction other = back.func_177229_b(FACING);
			if (other.getAxis() != facing.getAxis() && differs(state, world, pos, other))
				return other == facing.rotateYCCW() ? StairsShape.INNER_LEFT : StairsShape.INNER_RIGHT;
		}
		return StairsShape.STRAIGHT;
	}

	private static boolean differs(BlockState state, IBlockReader world, BlockPos pos, Direction side) {
		BlockState other = world.func_180495_p(pos.offset(side));
		return !isBlockStairs(other) || other.func_177229_b(FACING) != state.func_177229_b(FACING) || other.func_177229_b(HALF) != state.func_177229_b(HALF);
	}
}
