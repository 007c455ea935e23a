// Stand-in for Minecraft's FallingBlock (not the real class): a block that, a moment after it is placed or
// its support changes, drops down onto the first block below that it cannot fall through. The stand-in
// moves the block itself instead of spawning a falling-block entity.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class FallingBlock extends Block {
	public FallingBlock(Properties properties) {
		super(properties);
	}

	public static boolean canFallThrough(BlockState state) {
		return state.func_185904_a().isReplaceable();
	}

	@Override
	public void onBlockAdded(BlockState state, World world, BlockPos pos, BlockState oldState) {
		world.getPendingBlockTicks().func_205360_a(pos, this, 2);
	}

	@Override
	public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
		world.getPendingBlockTicks().func_205360_a(currentPos, this, 2);
		return state;
	}

	@Override
	public void tick(BlockState state, World world, BlockPos pos, Random random) {
		BlockPos target = pos;
		// The whole drop happens in this tick. Minecraft's falling entity lands ticks later.
		while (target.func_177956_o() > 0 && canFallThrough(world.func_180495_p(target.func_177977_b())))
			target = target.func_177977_b();
		if (target.equals(pos))
			return;
		world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
		world.func_180501_a(target, state, 3);
	}
}
