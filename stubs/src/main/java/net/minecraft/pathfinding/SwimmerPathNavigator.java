// Stand-in for Minecraft's SwimmerPathNavigator (not the real class): a swimmer's path ends once the mob is
// within half a block of its end in all three directions.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class SwimmerPathNavigator extends PathNavigator {
	public SwimmerPathNavigator(MobEntity entity, World world) {
		super(entity, world);
	}

	@Override
	protected boolean reached(Vec3d offset) {
		return offset.length() < 0.5;
	}
}
