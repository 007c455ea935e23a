// Stand-in for Minecraft's ElderGuardianEntity (not the real class): the elder guardian, a kind of guardian, with no behaviour of its own.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class ElderGuardianEntity extends GuardianEntity {
	public ElderGuardianEntity(EntityType<? extends ElderGuardianEntity> type, World world) {
		super(type, world);
	}
}
