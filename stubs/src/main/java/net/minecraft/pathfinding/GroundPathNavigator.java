// Stand-in for Minecraft's GroundPathNavigator (not the real class): a walker's path ends once the mob stands
// within half a block of its end, whatever the height.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class GroundPathNavigator extends PathNavigator {
	public GroundPathNavigator(MobEntity entity, World world) {
		super(entity, world);
	}

	@Override
	protected boolean reached(Vec3d offset) {
		return Math.hypot(offset.field_72450_a, offset.field_72449_c) < 0.5;
	}
}
