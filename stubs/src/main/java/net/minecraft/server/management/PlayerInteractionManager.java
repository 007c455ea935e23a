// Stand-in for Minecraft's PlayerInteractionManager (not the real class): what the server does when a
// player right-clicks with an item, in the air or on a block.
package net.minecraft.server.management;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

public class PlayerInteractionManager {
	public ActionResultType processRightClick(ServerPlayerEntity player, World world, ItemStack stack, Hand hand) {
		if (stack.func_190926_b() || player.func_184811_cZ().hasCooldown(stack.func_77973_b()))
			return ActionResultType.PASS;
		ActionResult<ItemStack> result = stack.func_77973_b().func_77659_a(world, player, hand);
		if (result.getResult() != stack)
			player.setHeldItem(hand, result.getResult());
		return result.getType();
	}

	public ActionResultType processRightClickBlock(ServerPlayerEntity player, World world, ItemStack stack, Hand hand, BlockRayTraceResult hit) {
		if (stack.func_190926_b() || player.func_184811_cZ().hasCooldown(stack.func_77973_b()))
			return ActionResultType.PASS;
		// Skips the block's own activation, which vanilla tries first unless the player sneaks.
		return stack.onItemUse(new ItemUseContext(player, hand, hit));
	}
}
