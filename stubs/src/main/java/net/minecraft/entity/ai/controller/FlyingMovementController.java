// Stand-in for Minecraft's FlyingMovementController (not the real class): flies the mob straight at the point,
// height too, at its flying speed (its movement speed when on the ground), turning its pitch by at most
// maxTurn degrees a tick. Flying turns gravity off; without a move, gravity comes back unless it hovers.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;

public class FlyingMovementController extends MovementController {
	private final int maxTurn;
	private final boolean hover;

	public FlyingMovementController(MobEntity mob, int maxTurn, boolean hover) {
		super(mob);
		this.maxTurn = maxTurn;
		this.hover = hover;
	}

	@Override
	public void func_75641_c() {
		if (field_188491_h != Action.MOVE_TO) {
			if (!hover)
				mob.func_189654_d(false);
			return;
		}
		field_188491_h = Action.WAIT;
		mob.func_189654_d(true);
		double dx = field_75646_b - mob.func_226277_ct_(), dy = field_75647_c - mob.func_226278_cu_(), dz = field_75644_d - mob.func_226281_cx_();
		mob.rotationPitch = func_75639_a(mob.rotationPitch, (float) -Math.toDegrees(Math.atan2(dy, Math.hypot(dx, dz))), maxTurn);
		step(dx, dy, dz, mob.func_110148_a(mob.onGround ? SharedMonsterAttributes.field_111263_d : SharedMonsterAttributes.field_193334_e).func_111126_e());
	}
}
