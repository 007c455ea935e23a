// Stand-in for Forge's NetworkHooks (not the real class). One JVM plays both sides here: the spawn packet
// is built for the client, and openGui builds the server container and hands the client side its screen.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;

public class NetworkHooks {
	public static IPacket<?> getEntitySpawningPacket(Entity entity) {
		return new FMLPlayMessages.SpawnEntity(entity);
	}
}
