// Stand-in for Minecraft's PathNavigator (not the real class): straight-line navigation. A path is only its
// end point; each tick the mob's movement controller is sent toward it until the mob gets there.
package net.minecraft.pathfinding;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class PathNavigator {
	protected final MobEntity entity;
	protected final World world;
	@Nullable
	private Vec3d destination;
	private double speed;

	public PathNavigator(MobEntity entity, World world) {
		this.entity = entity;
		this.world = world;
	}

	public boolean tryMoveToXYZ(double x, double y, double z, double speed) {
		destination = new Vec3d(x, y, z);
		this.speed = speed;
		entity.func_70605_aq().func_75642_a(x, y, z, speed);
		// Always true here; vanilla returns false when no path to the point is found.
		return true;
	}

	public boolean tryMoveToEntityLiving(Entity target, double speed) {
		return tryMoveToXYZ(target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_(), speed);
	}

	public void setSpeed(double speed) {
		this.speed = speed;
	}

	public boolean func_75500_f() {
		return destination == null;
	}

	public void clearPath() {
		destination = null;
	}

	public void tick() {
		if (destination == null)
			return;
		if (reached(destination.func_72441_c(-entity.func_226277_ct_(), -entity.func_226278_cu_(), -entity.func_226281_cx_())))
			clearPath();
		else
			entity.func_70605_aq().func_75642_a(destination.field_72450_a, destination.field_72448_b, destination.field_72449_c, speed);
	}

	/** Whether the mob is at the end of its path, offset being the end less the mob's position. */
	protected abstract boolean reached(Vec3d offset);
}
