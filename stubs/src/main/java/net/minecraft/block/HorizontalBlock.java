// Stand-in for Minecraft's HorizontalBlock (not the real class): a block facing one of four sides.
package net.minecraft.block;

import net.minecraft.state.DirectionProperty;
import net.minecraft.state.properties.BlockStateProperties;

public class HorizontalBlock extends Block {
	public static final DirectionProperty field_185512_D = BlockStateProperties.HORIZONTAL_FACING;

	public HorizontalBlock(Properties properties) {
		super(properties);
	}
}
