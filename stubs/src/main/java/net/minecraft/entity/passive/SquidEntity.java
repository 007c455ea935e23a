// Stand-in for Minecraft's SquidEntity (not the real class): the squid, with no behaviour of its own.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class SquidEntity extends WaterMobEntity {
	public SquidEntity(EntityType<? extends SquidEntity> type, World world) {
		super(type, world);
	}
}
