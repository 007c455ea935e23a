// Stand-in for Minecraft's BlockItemUseContext (not the real class): where a block item would place its
// block: in the clicked block when that can be replaced, else beside it.
package net.minecraft.item;

import net.minecraft.util.math.BlockPos;

public class BlockItemUseContext extends ItemUseContext {
	private final BlockPos offsetPos;
	protected boolean replaceClicked = true;

	public BlockItemUseContext(ItemUseContext context) {
		super(context.world, context.player, context.hand, context.item, context.rayTraceResult);
		this.offsetPos = rayTraceResult.getPos().offset(rayTraceResult.getFace());
		this.replaceClicked = world.func_180495_p(rayTraceResult.getPos()).isReplaceable(this);
	}

	@Override
	public BlockPos func_195995_a() {
		return replaceClicked ? super.func_195995_a() : offsetPos;
	}

	public boolean canPlace() {
		return replaceClicked || world.func_180495_p(func_195995_a()).isReplaceable(this);
	}

	public boolean replacingClickedOnBlock() {
		return replaceClicked;
	}
}
