// Stand-in for Minecraft's IContainerProvider (not the real interface): makes the server's container.
package net.minecraft.inventory.container;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;

public interface IContainerProvider {
	@Nullable
	Container createMenu(int windowId, PlayerInventory inventory, PlayerEntity player);
}
