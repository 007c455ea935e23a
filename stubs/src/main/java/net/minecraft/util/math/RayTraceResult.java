// Stand-in for Minecraft's RayTraceResult (not the real class): where a look or a shot hit.
package net.minecraft.util.math;

public abstract class RayTraceResult {
	protected final Vec3d hitVec;

	protected RayTraceResult(Vec3d hitVec) {
		this.hitVec = hitVec;
	}

	public Vec3d getHitVec() {
		return hitVec;
	}
}
