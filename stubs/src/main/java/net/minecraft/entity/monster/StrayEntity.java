// Stand-in for Minecraft's StrayEntity (not the real class): the stray, a snowy skeleton, with no behaviour of its own.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class StrayEntity extends AbstractSkeletonEntity {
	public StrayEntity(EntityType<? extends StrayEntity> type, World world) {
		super(type, world);
	}
}
