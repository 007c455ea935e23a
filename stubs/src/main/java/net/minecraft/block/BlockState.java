// Stand-in for Minecraft's BlockState (not the real class): a block with its property values.
package net.minecraft.block;

import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.fluid.IFluidState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.IProperty;
import net.minecraft.state.StateHolder;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootContext;

public class BlockState extends StateHolder<Block, BlockState> {
	public BlockState(Block block, Map<IProperty<?>, Comparable<?>> values) {
		super(block, values);
	}

	public Block func_177230_c() {
		return owner;
	}

	public Material func_185904_a() {
		return owner.material;
	}

	public boolean func_224755_d(IBlockReader reader, BlockPos pos, Direction face) {
		return owner.isSolidSide(this, reader, pos, face);
	}

	public BlockState func_185907_a(Rotation rotation) {
		return owner.func_185499_a(this, rotation);
	}

	public BlockState updatePostPlacement(Direction facing, BlockState facingState, IWorld world, BlockPos pos, BlockPos facingPos) {
		return owner.func_196271_a(this, facing, facingState, world, pos, facingPos);
	}

	public IFluidState getFluidState() {
		return owner.getFluidState(this);
	}

	public boolean isReplaceable(BlockItemUseContext context) {
		return owner.isReplaceable(this, context);
	}

	public VoxelShape getCollisionShape(IBlockReader reader, BlockPos pos) {
		return owner.getCollisionShape(this, reader, pos);
	}

	public boolean propagatesSkylightDown(IBlockReader reader, BlockPos pos) {
		return owner.func_200123_i(this, reader, pos);
	}

	public List<ItemStack> getDrops(LootContext.Builder builder) {
		return owner.func_220076_a(this, builder);
	}

	public void onBlockAdded(World world, BlockPos pos, BlockState oldState) {
		owner.onBlockAdded(this, world, pos, oldState);
	}

	public void tick(World world, BlockPos pos, Random random) {
		owner.tick(this, world, pos, random);
	}
}
