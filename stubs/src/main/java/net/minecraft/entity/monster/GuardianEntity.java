// Stand-in for Minecraft's GuardianEntity (not the real class): the guardian, with no behaviour of its own.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class GuardianEntity extends MonsterEntity {
	public GuardianEntity(EntityType<? extends GuardianEntity> type, World world) {
		super(type, world);
	}
}
