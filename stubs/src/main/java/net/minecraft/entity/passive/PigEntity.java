// Stand-in for Minecraft's PigEntity (not the real class): the pig, with no behaviour of its own.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class PigEntity extends AnimalEntity {
	public PigEntity(EntityType<? extends PigEntity> type, World world) {
		super(type, world);
	}
}
