// Stand-in for Minecraft's PatrollerEntity (not the real class): monsters that go on patrols, with no behaviour of its own.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class PatrollerEntity extends MonsterEntity {
	protected PatrollerEntity(EntityType<? extends PatrollerEntity> type, World world) {
		super(type, world);
	}
}
