/*
 * Defines a stone wall block and registers it, together with a block item in the
 * TabRiftstormBlocksItemGroup tab. initElements queues suppliers for both, and the item supplier
 * reads the injected block field, so it must run after the block exists. The nested wall class
 * works out its four side connections and the field_176256_a flag from its neighbours when placed.
 * On each later neighbour update it recomputes only the side that changed. When the loot table
 * yields nothing, it drops itself.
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
public class CaveBrickWallBlock extends SeltaToModElements.ModElement {
	/**
	 * Starts as null; Forge's ObjectHolder injection fills it with the block registered under this
	 * id.
	 */
	@ObjectHolder("riftstorm_rpg:cave_brick_wall")
	public static final Block block = null;
	public CaveBrickWallBlock(SeltaToModElements instance) {
		// Passes the instance and the number 205 to the ModElement constructor unchanged.
		super(instance, 205);
	}

	@Override
	public void initElements() {
		// Only a supplier is added here; the CustomBlock is constructed whenever elements.blocks
		// invokes it.
		elements.blocks.add(() -> new CustomBlock());
		// block is read inside the lambda, not now, so the supplier must run only after injection
		// has filled it; run earlier, block.getRegistryName() throws NullPointerException. The
		// item takes the block's registry name.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(TabRiftstormBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends WallBlock {
		public CustomBlock() {
			// Uses the same material, sound and numeric settings as the desert brick blocks, with
			// a pickaxe at harvest level 0.
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f).func_200951_a(0)
					.harvestLevel(0).harvestTool(ToolType.PICKAXE));
            setRegistryName("cave_brick_wall");
		}

		/**
		 * Decides whether this wall joins the neighbour state on the given face. A WallBlock
		 * neighbour always joins, and a fence gate joins when FenceGateBlock.func_220253_a accepts
		 * the face. Any other block joins only if checkattach is true and func_220073_a rejects
		 * it, because && binds tighter than ||.
		 */
		private boolean func_220113_a(BlockState state, boolean checkattach, Direction face) {
			boolean connectable = state.func_177230_c() instanceof WallBlock || state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
			return !func_220073_a(state.func_177230_c()) && checkattach || connectable;
		}

		/**
		 * Builds the placement state from the default state, not from an existing one. Each side
		 * flag comes from func_220113_a on that neighbour, given the neighbour's func_224755_d
		 * result for the face pointing back at this block, for example SOUTH for the north
		 * neighbour.
		 */
		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			IWorldReader world = context.func_195991_k();
			BlockPos pos = context.func_195995_a();
			// The fluid already at the target position decides field_204514_u at the end of the
			// chain.
			IFluidState fluidState = context.func_195991_k().func_204610_c(context.func_195995_a());
			BlockPos northPos = pos.func_177978_c();
			BlockPos eastPos = pos.func_177974_f();
			BlockPos southPos = pos.func_177968_d();
			BlockPos westPos = pos.func_177976_e();
			BlockState northState = world.func_180495_p(northPos);
			BlockState eastState = world.func_180495_p(eastPos);
			BlockState southState = world.func_180495_p(southPos);
			BlockState westState = world.func_180495_p(westPos);
			boolean north = this.func_220113_a(northState, northState.func_224755_d(world, northPos, Direction.SOUTH), Direction.SOUTH);
			boolean east = this.func_220113_a(eastState, eastState.func_224755_d(world, eastPos, Direction.WEST), Direction.WEST);
			boolean south = this.func_220113_a(southState, southState.func_224755_d(world, southPos, Direction.NORTH), Direction.NORTH);
			boolean west = this.func_220113_a(westState, westState.func_224755_d(world, westPos, Direction.EAST), Direction.EAST);
			// false only for a straight north-south or east-west run
			boolean notStraight = (!north || east || !south || west) && (north || !east || south || !west);
			// Worked case: with north and south true and east and west false, notStraight is
			// false, so field_176256_a depends only on func_175623_d for the block above. With
			// only north true, notStraight is true and field_176256_a is set whatever is above.
			return this.func_176223_P().func_206870_a(field_176256_a, notStraight || !world.func_175623_d(pos.func_177984_a()))
					.func_206870_a(field_196409_a, Boolean.valueOf(north)).func_206870_a(field_196411_b, Boolean.valueOf(east))
					.func_206870_a(field_196413_c, Boolean.valueOf(south)).func_206870_a(field_196414_y, Boolean.valueOf(west))
					.func_206870_a(field_204514_u, Boolean.valueOf(fluidState.func_206886_c() == Fluids.field_204546_a));
		}

		/**
		 * Handles one neighbour changing. Only the side named by facing is recomputed, and the
		 * other three keep their values from stateIn, so a side's connection stays as it was until
		 * that side's own neighbour changes.
		 */
		@Override
		public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos,
				BlockPos facingPos) {
			// This step sits before the DOWN check, so it runs for every facing, including a
			// change below.
			if (stateIn.func_177229_b(field_204514_u)) {
				world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
			}
			// For a change below, connections and field_176256_a are left to the inherited
			// WallBlock logic.
			if (facing == Direction.DOWN) {
				return super.func_196271_a(stateIn, facing, facingState, world, currentPos, facingPos);
			} else {
				// direction fills the role that Direction.SOUTH fills for the north neighbour in
				// the placement method.
				Direction direction = facing.func_176734_d();
				boolean north = facing == Direction.NORTH ? this.func_220113_a(facingState, facingState.func_224755_d(world, facingPos, direction), direction)
						: stateIn.func_177229_b(field_196409_a);
				boolean east = facing == Direction.EAST ? this.func_220113_a(facingState, facingState.func_224755_d(world, facingPos, direction), direction)
						: stateIn.func_177229_b(field_196411_b);
				boolean south = facing == Direction.SOUTH ? this.func_220113_a(facingState, facingState.func_224755_d(world, facingPos, direction), direction)
						: stateIn.func_177229_b(field_196413_c);
				boolean west = facing == Direction.WEST ? this.func_220113_a(facingState, facingState.func_224755_d(world, facingPos, direction), direction)
						: stateIn.func_177229_b(field_196414_y);
				// false only for a straight north-south or east-west run
				boolean notStraight = (!north || east || !south || west) && (north || !east || south || !west);
				// When facing is UP, no side flag changes and only field_176256_a is recomputed
				// against the new block above. Starting from stateIn keeps field_204514_u as it
				// was set at placement.
				return stateIn.func_206870_a(field_176256_a, notStraight || !world.func_175623_d(currentPos.func_177984_a()))
						.func_206870_a(field_196409_a, Boolean.valueOf(north)).func_206870_a(field_196411_b, Boolean.valueOf(east))
						.func_206870_a(field_196413_c, Boolean.valueOf(south)).func_206870_a(field_196414_y, Boolean.valueOf(west));
			}
		}

		/**
		 * The loot table's drops are used whenever it returns any; an empty result becomes one
		 * item of this wall.
		 */
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
