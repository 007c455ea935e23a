// Stand-in for Minecraft's AbstractSkeletonEntity (not the real class): the skeletons, with no behaviour of its own.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class AbstractSkeletonEntity extends MonsterEntity {
	protected AbstractSkeletonEntity(EntityType<? extends AbstractSkeletonEntity> type, World world) {
		super(type, world);
	}
}
