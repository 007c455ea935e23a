// Stand-in for Minecraft's DolphinEntity (not the real class): the dolphin, with no behaviour of its own.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class DolphinEntity extends WaterMobEntity {
	public DolphinEntity(EntityType<? extends DolphinEntity> type, World world) {
		super(type, world);
	}
}
