// Stand-in for Forge's ItemHandlerHelper (not the real class): gives a stack to a player.
package net.minecraftforge.items;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemHandlerHelper {
	/** Puts the stack into the player's inventory; what does not fit is dropped at the player (server side). */
	public static void giveItemToPlayer(PlayerEntity player, ItemStack stack) {
		World world = player.field_70170_p;
		// Unlike Forge's, no pickup sound plays.
		if (!player.field_71071_by.addItemStackToInventory(stack) && !world.field_72995_K)
			world.func_217376_c(new ItemEntity(world, player.func_226277_ct_(), player.func_226278_cu_() + 0.5, player.func_226281_cx_(), stack));
	}
}
