// Stand-in for Minecraft's MinecraftServer (not the real class): the game server behind a server world.
package net.minecraft.server;

public class MinecraftServer {
}
