// Stand-in for Minecraft's BlockItem (not the real class): an item that places its block.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Properties properties) {
		super(properties);
		this.block = block;
		BLOCK_TO_ITEM.put(block, this);
	}

	public Block getBlock() {
		return block;
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		return tryPlace(new BlockItemUseContext(context));
	}

	public ActionResultType tryPlace(BlockItemUseContext context) {
		if (!context.canPlace())
			return ActionResultType.FAIL;
		BlockState state = block.func_196258_a(context);
		World world = context.func_195991_k();
		BlockPos pos = context.func_195995_a();
		PlayerEntity player = context.func_195999_j();
		// Only entity collisions are checked here; Minecraft also requires that the state be valid
		// at the position before placing it.
		if (state == null || !world.func_195585_a(null, state.getCollisionShape(world, pos).withOffset(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p())))
			return ActionResultType.FAIL;
		if (!world.func_180501_a(pos, state, 11))
			return ActionResultType.FAIL;
		// Always the stone sound at pitch 0.8 here, unlike Minecraft, which plays the place sound
		// of the placed block's own sound type.
		world.func_184148_a(player, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, SoundEvents.BLOCK_STONE_PLACE,
				SoundCategory.BLOCKS, 1, 0.8f);
		if (player == null || !player.field_71075_bZ.field_75098_d)
			context.getItem().func_190918_g(1);
		return ActionResultType.SUCCESS;
	}
}
