// Stand-in for Minecraft's DirectionalBlock (not the real class).
package net.minecraft.block;

import net.minecraft.state.DirectionProperty;
import net.minecraft.state.properties.BlockStateProperties;

public class DirectionalBlock extends Block {
	public static final DirectionProperty field_176387_N = BlockStateProperties.FACING;

	public DirectionalBlock(Properties properties) {
		super(properties);
	}
}
