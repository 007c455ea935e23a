// Stand-in for Minecraft's AgeableEntity (not the real class): a creature that grows up, with no behaviour of its own.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class AgeableEntity extends CreatureEntity {
	protected AgeableEntity(EntityType<? extends AgeableEntity> type, World world) {
		super(type, world);
	}
}
