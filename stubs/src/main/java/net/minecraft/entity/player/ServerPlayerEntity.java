// Stand-in for Minecraft's ServerPlayerEntity (not the real class): the server's view of a player.
package net.minecraft.entity.player;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;

public class ServerPlayerEntity extends PlayerEntity {
	public final MinecraftServer field_71133_b;
	public final PlayerInteractionManager interactionManager = new PlayerInteractionManager();
	/** The boss bars this player's screen shows. */
	public final Set<ServerBossInfo> bossBars = new LinkedHashSet<>();
	private final PlayerAdvancements advancements = new PlayerAdvancements();

	public ServerPlayerEntity(World world, String name) {
		super(world, name);
		this.field_71133_b = world.getServer();
	}

	public PlayerAdvancements func_192039_O() {
		return advancements;
	}
}
