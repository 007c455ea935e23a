// Stand-in for Minecraft's MooshroomEntity (not the real class): the mooshroom, a kind of cow, with no behaviour of its own.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class MooshroomEntity extends CowEntity {
	public MooshroomEntity(EntityType<? extends MooshroomEntity> type, World world) {
		super(type, world);
	}
}
