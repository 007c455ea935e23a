// Stand-in for Minecraft's AbstractRaiderEntity (not the real class): the raid mobs, with no behaviour of its own.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class AbstractRaiderEntity extends PatrollerEntity {
	protected AbstractRaiderEntity(EntityType<? extends AbstractRaiderEntity> type, World world) {
		super(type, world);
	}
}
