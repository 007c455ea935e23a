// Stand-in for Minecraft's SlabBlock (not the real class): a half block that doubles up when a second slab
// is placed into it.
package net.minecraft.block;

import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public class SlabBlock extends Block {
	public static final EnumProperty<SlabType> field_196505_a = BlockStateProperties.SLAB_TYPE;

	public SlabBlock(Properties properties) {
		super(properties);
		func_180632_j(func_176223_P().func_206870_a(field_196505_a, SlabType.BOTTOM).func_206870_a(BlockStateProperties.WATERLOGGED, false));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_196505_a, BlockStateProperties.WATERLOGGED);
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		BlockPos pos = context.func_195995_a();
		BlockState existing = context.func_195991_k().func_180495_p(pos);
		if (existing.func_177230_c() == this)
			return existing.func_206870_a(field_196505_a, SlabType.DOUBLE).func_206870_a(BlockStateProperties.WATERLOGGED, false);
		boolean water = context.func_195991_k().func_204610_c(pos).func_206886_c() == Fluids.field_204546_a;
		BlockState state = func_176223_P().func_206870_a(field_196505_a, SlabType.BOTTOM).func_206870_a(BlockStateProperties.WATERLOGGED, water);
		Direction face = context.func_196000_l();
		boolean bottom = face != Direction.DOWN && (face == Direction.UP || context.getHitY() - pos.func_177956_o() <= 0.5);
		return bottom ? state : state.func_206870_a(field_196505_a, SlabType.TOP);
	}

	@Override
	public boolean isReplaceable(BlockState state, BlockItemUseContext context) {
		SlabType type = state.func_177229_b(field_196505_a);
		if (type == SlabType.DOUBLE || context.getItem().func_77973_b() != asItem())
			return false;
		if (!context.replacingClickedOnBlock())
			return true;
		// Vanilla also merges the slabs when a side face is clicked: in the upper half of a bottom
		// slab, or in the lower half of a top slab. This stub merges only on the top face of a
		// bottom slab or the bottom face of a top slab.
		Direction face = context.func_196000_l();
		return type == SlabType.BOTTOM ? face == Direction.UP : face == Direction.DOWN;
	}

	@Override
	public boolean isSolidSide(BlockState state, IBlockReader reader, BlockPos pos, Direction face) {
		SlabType type = state.func_177229_b(field_196505_a);
		return type == SlabType.DOUBLE || type == SlabType.BOTTOM && face == Direction.DOWN || type == SlabType.TOP && face == Direction.UP;
	}
}
