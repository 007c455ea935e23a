// Stand-in for Minecraft's WallBlock (not the real class): a four-way block with a centre post.
package net.minecraft.block;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;

/**
 * This stub defines no placement or neighbour update, unlike vanilla, which sets the arms and post
 * from the neighbouring blocks.
 */
public class WallBlock extends FourWayBlock {
	public static final BooleanProperty field_176256_a = BlockStateProperties.UP;

	public WallBlock(Properties properties) {
		super(properties);
		func_180632_j(func_176223_P().func_206870_a(field_176256_a, true).func_206870_a(field_196409_a, false).func_206870_a(field_196411_b, false)
				.func_206870_a(field_196413_c, false).func_206870_a(field_196414_y, false).func_206870_a(field_204514_u, false));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_176256_a, field_196409_a, field_196411_b, field_196414_y, field_196413_c, field_204514_u);
	}
}
