// Stand-in for Minecraft's IPacket (not the real interface): a message to the other side.
package net.minecraft.network;

public interface IPacket<T> {
}
