/*
 * Registers a stone-material wall named sky_brick_pol_wall and its block item, and computes the
 * wall's connection state itself. func_196258_a builds the full state at placement by probing all
 * four horizontal neighbours. func_196271_a re-tests only the neighbour that changed. Both pass
 * neighbours through func_220113_a and set field_176256_a from the same straight-run test plus the
 * position above.
 */
package seltato.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.WallBlock;
import net.minecraft.block.material.Material;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

import seltato.SeltaToModElements;
import seltato.itemgroup.TabRiftstormBlocksItemGroup;

@SeltaToModElements.ModElement.Tag
public class SkyBrickPolWallBlock extends SeltaToModElements.ModElement {
	@ObjectHolder("riftstorm_rpg:sky_brick_pol_wall")
	public static final Block block = null;

	public SkyBrickPolWallBlock(SeltaToModElements instance) {
		super(instance, 218);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(TabRiftstormBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends WallBlock {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f).func_200951_a(0)
					.harvestLevel(0).harvestTool(ToolType.PICKAXE));
			setRegistryName("sky_brick_pol_wall");
		}

		// connects to walls, to fence gates in line with the face, or to solid sides of non-excepted blocks
		private boolean func_220113_a(BlockState state, boolean checkattach, Direction face) {
			boolean connects = state.func_177230_c() instanceof WallBlock || (state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face));
			// && binds tighter than ||, so this is (!excepted && checkattach) || connects. A wall
			// or an in-line fence gate connects even when checkattach is false, while any other
			// block needs checkattach true and must not be excepted.
			return !func_220073_a(state.func_177230_c()) && checkattach || connects;
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			IWorldReader world = context.func_195991_k();
			BlockPos pos = context.func_195995_a();
			// Read first so field_204514_u can be set from whether this fluid is
			// Fluids.field_204546_a.
			IFluidState fluidstate = context.func_195991_k().func_204610_c(context.func_195995_a());
			BlockPos blockposNorth = pos.func_177978_c();
			BlockPos blockposEast = pos.func_177974_f();
			BlockPos blockposSouth = pos.func_177968_d();
			BlockPos blockposWest = pos.func_177976_e();
			BlockState blockstateNorth = world.func_180495_p(blockposNorth);
			BlockState blockstateEast = world.func_180495_p(blockposEast);
			BlockState blockstateSouth = world.func_180495_p(blockposSouth);
			BlockState blockstateWest = world.func_180495_p(blockposWest);
			// Each neighbour is tested on its face pointing back at this block, for example the
			// north neighbour's SOUTH face, both for func_224755_d and for the gate alignment.
			boolean north = func_220113_a(blockstateNorth, blockstateNorth.func_224755_d(world, blockposNorth, Direction.SOUTH), Direction.SOUTH);
			boolean east = func_220113_a(blockstateEast, blockstateEast.func_224755_d(world, blockposEast, Direction.WEST), Direction.WEST);
			boolean south = func_220113_a(blockstateSouth, blockstateSouth.func_224755_d(world, blockposSouth, Direction.NORTH), Direction.NORTH);
			boolean west = func_220113_a(blockstateWest, blockstateWest.func_224755_d(world, blockposWest, Direction.EAST), Direction.EAST);
			// false only for a straight run (exactly two opposite sides connected)
			boolean notStraight = ((!north || east || !south || west) && (north || !east || south || !west));
			// Example: with north and south true and east and west false, the first group
			// evaluates to false, so notStraight is false. Adding east makes both groups true.
			// field_176256_a is false only for a straight run while func_175623_d returns true for
			// the position above.
			return this.func_176223_P()
					.func_206870_a(field_176256_a, notStraight || !world.func_175623_d(pos.func_177984_a())).func_206870_a(field_196409_a, north).func_206870_a(field_196411_b, east)
					.func_206870_a(field_196413_c, south).func_206870_a(field_196414_y, west)
					.func_206870_a(field_204514_u, fluidstate.func_206886_c() == Fluids.field_204546_a);
		}

		@Override
		public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos current, BlockPos offset) {
			// Runs before the direction branch, so it happens on every call, DOWN included,
			// whenever field_204514_u is set.
			if (state.func_177229_b(field_204514_u)) {
				world.func_205219_F_().func_205360_a(current, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
			}

			// DOWN changes go to WallBlock unchanged; nothing is recomputed here.
			if (facing == Direction.DOWN) {
				return super.func_196271_a(state, facing, facingState, world, current, offset);
			} else {

				final Direction opposite = facing.func_176734_d();

				// Only the side equal to facing is re-tested, and the other three keep their
				// stored values. For UP no side matches, so only field_176256_a is recomputed,
				// against the new block above.
				boolean north = facing == Direction.NORTH
						? func_220113_a(facingState, facingState.func_224755_d(world, offset, opposite), opposite)
						: state.func_177229_b(field_196409_a);

				boolean east = facing == Direction.EAST
						? func_220113_a(facingState, facingState.func_224755_d(world, offset, opposite), opposite)
						: state.func_177229_b(field_196411_b);

				boolean south = facing == Direction.SOUTH
						? func_220113_a(facingState, facingState.func_224755_d(world, offset, opposite), opposite)
						: state.func_177229_b(field_196413_c);

				boolean west = facing == Direction.WEST
						? func_220113_a(facingState, facingState.func_224755_d(world, offset, opposite), opposite)
						: state.func_177229_b(field_196414_y);

				// false only for a straight run (exactly two opposite sides connected)
				boolean notStraight = ((!north || east || !south || west) && (north || !east || south || !west));

				// field_204514_u is not reassigned here and keeps whatever value state already
				// holds.
				return state
						.func_206870_a(field_176256_a, (notStraight || !world.func_175623_d(current.func_177984_a())))
						.func_206870_a(field_196409_a, north)
						.func_206870_a(field_196411_b, east)
						.func_206870_a(field_196413_c, south)
						.func_206870_a(field_196414_y, west);
			}
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Returns the superclass list when non-empty, otherwise a single stack of this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
