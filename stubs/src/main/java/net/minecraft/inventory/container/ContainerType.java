// Stand-in for Minecraft's ContainerType (not the real class): a registered kind of container and how a
// client builds one.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class ContainerType<T extends Container> extends ForgeRegistryEntry<ContainerType<?>> {
	private final IFactory<T> factory;

	public ContainerType(IFactory<T> factory) {
		this.factory = factory;
	}

	public T create(int windowId, PlayerInventory player) {
		return factory.create(windowId, player);
	}

	/** Forge's: builds the container from the extra data the server wrote. */
	public T create(int windowId, PlayerInventory player, PacketBuffer extraData) {
		return factory instanceof IContainerFactory<T> forge ? forge.create(windowId, player, extraData) : create(windowId, player);
	}

	public interface IFactory<T extends Container> {
		T create(int windowId, PlayerInventory player);
	}
}
