// Stand-in for Minecraft's CowEntity (not the real class): the cow, with no behaviour of its own.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class CowEntity extends AnimalEntity {
	public CowEntity(EntityType<? extends CowEntity> type, World world) {
		super(type, world);
	}
}
