// Stand-in for Minecraft's MovementController (not the real class): a move-to request takes the mob one step
// straight toward the point, on the ground (its height kept), of the requested speed times its movement
// speed, turning it to face the way; then the request is done. No physics.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.math.MathHelper;

public class MovementController {
	protected final MobEntity mob;
	protected double field_75646_b;
	protected double field_75647_c;
	protected double field_75644_d;
	protected double field_75645_e;
	protected Action field_188491_h = Action.WAIT;

	public MovementController(MobEntity mob) {
		this.mob = mob;
	}

	public boolean func_75640_a() {
		return field_188491_h == Action.MOVE_TO;
	}

	public void func_75642_a(double x, double y, double z, double speed) {
		field_75646_b = x;
		field_75647_c = y;
		field_75644_d = z;
		field_75645_e = speed;
		field_188491_h = Action.MOVE_TO;
	}

	public void func_75641_c() {
		if (field_188491_h != Action.MOVE_TO)
			return;
		field_188491_h = Action.WAIT;
		step(field_75646_b - mob.func_226277_ct_(), 0, field_75644_d - mob.func_226281_cx_(), mob.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
	}

	/** Moves the mob along (dx, dy, dz) by at most speed × attributeSpeed and turns its yaw (and body) toward it. */
	protected void step(double dx, double dy, double dz, double attributeSpeed) {
		double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
		if (length < 1.0E-4)
			return;
		double step = Math.min(length, field_75645_e * attributeSpeed);
		mob.field_70177_z = func_75639_a(mob.field_70177_z, (float) Math.toDegrees(Math.atan2(dz, dx)) - 90, 90);
		mob.field_70761_aq = mob.field_70177_z;
		mob.func_70659_e((float) step);
		mob.setPosition(mob.func_226277_ct_() + dx / length * step, mob.func_226278_cu_() + dy / length * step, mob.func_226281_cx_() + dz / length * step);
	}

	/** The angle source turned toward target by at most maxDelta degrees. */
	protected float func_75639_a(float source, float target, float maxDelta) {
		// This gives -180 to 180 here; Minecraft returns 0 to 360.
		float delta = Math.max(-maxDelta, Math.min(maxDelta, MathHelper.wrapDegrees(target - source)));
		return MathHelper.wrapDegrees(source + delta);
	}

	/**
	 * Minecraft also has STRAFE and JUMPING; this stub has only these two.
	 */
	public enum Action {
		WAIT, MOVE_TO
	}
}
