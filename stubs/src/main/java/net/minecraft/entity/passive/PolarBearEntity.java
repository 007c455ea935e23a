// Stand-in for Minecraft's PolarBearEntity (not the real class): the polar bear, with no behaviour of its own.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class PolarBearEntity extends AnimalEntity {
	public PolarBearEntity(EntityType<? extends PolarBearEntity> type, World world) {
		super(type, world);
	}
}
