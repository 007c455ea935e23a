// Stand-in for Forge's IContainerFactory (not the real interface): a container factory that reads the extra
// data the server sent with the open request.
package net.minecraftforge.fml.network;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;

public interface IContainerFactory<T extends Container> extends ContainerType.IFactory<T> {
	T create(int windowId, PlayerInventory inv, PacketBuffer data);

	@Override
	default T create(int windowId, PlayerInventory inv) {
		return create(windowId, inv, null);
	}
}
