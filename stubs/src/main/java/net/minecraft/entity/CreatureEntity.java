// Stand-in for Minecraft's CreatureEntity (not the real class): a mob that walks about; the goals that move
// a mob take one.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class CreatureEntity extends MobEntity {
	protected CreatureEntity(EntityType<? extends CreatureEntity> type, World world) {
		super(type, world);
	}
}
