// Stand-in for Forge's NetworkHooks (not the real class). One JVM plays both sides here: the spawn packet
// is built for the client, and openGui builds the server container and hands the client side its screen.
package net.minecraftforge.fml.network;

import java.util.function.Consumer;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.text.ITextComponent;

public class NetworkHooks {
	private static int windowId;

	public static IPacket<?> getEntitySpawningPacket(Entity entity) {
		return new FMLPlayMessages.SpawnEntity(entity);
	}

	/**
	 * The server opens the provider's container for the player; the client builds its own from the container
	 * type's factory and the extra data, and opens the screen registered for that type.
	 */
	public static void openGui(ServerPlayerEntity player, INamedContainerProvider provider, Consumer<PacketBuffer> extraDataWriter) {
		if (player.field_70170_p.field_72995_K)
			return;
		windowId = windowId % 100 + 1;
		PacketBuffer extraData = new PacketBuffer(Unpooled.buffer());
		extraDataWriter.accept(extraData);
		Container container = provider.createMenu(windowId, player.field_71071_by, player);
		if (container == null)
			return;
		// The old container is not closed and no PlayerContainerEvent.Open is posted, unlike
		// Forge.
		player.openContainer = container;
		openScreen(container.getType(), windowId, player.field_71071_by, extraData, provider.func_145748_c_());
	}

	private static <T extends Container> void openScreen(ContainerType<T> type, int windowId, PlayerInventory inventory, PacketBuffer extraData, ITextComponent title) {
		ScreenManager.getScreenFactory(type)
				.ifPresent(factory -> Minecraft.func_71410_x().displayGuiScreen(factory.create(type.create(windowId, inventory, extraData), inventory, title)));
	}
}
