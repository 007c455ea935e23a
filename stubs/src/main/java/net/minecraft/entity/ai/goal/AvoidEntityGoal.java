// Stand-in for Minecraft's AvoidEntityGoal (not the real class): when an entity of the class (not a creative
// player) is within avoidDistance, runs 16 blocks straight away from the nearest one; faster while it is
// within 7 blocks.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
	protected final CreatureEntity entity;
	protected final Class<T> classToAvoid;
	protected final float avoidDistance;
	private final double farSpeed, nearSpeed;
	protected T avoidTarget;

	public AvoidEntityGoal(CreatureEntity entity, Class<T> classToAvoid, float avoidDistance, double farSpeed, double nearSpeed) {
		this.entity = entity;
		this.classToAvoid = classToAvoid;
		this.avoidDistance = avoidDistance;
		this.farSpeed = farSpeed;
		this.nearSpeed = nearSpeed;
		func_220684_a(EnumSet.of(Flag.MOVE));
	}

	@Override
	public boolean func_75250_a() {
		double best = avoidDistance * avoidDistance;
		avoidTarget = null;
		for (Entity other : entity.field_70170_p.getEntities())
			if (classToAvoid.isInstance(other) && other != entity && other.func_70089_S() && !(other instanceof PlayerEntity player && player.isCreative())
					&& entity.func_70068_e(other) <= best) {
				best = entity.func_70068_e(other);
				avoidTarget = classToAvoid.cast(other);
			}
		return avoidTarget != null;
	}

	@Override
	public boolean func_75253_b() {
		return !entity.func_70661_as().func_75500_f();
	}

	@Override
	public void func_75249_e() {
		double dx = entity.func_226277_ct_() - avoidTarget.func_226277_ct_(), dz = entity.func_226281_cx_() - avoidTarget.func_226281_cx_();
		double length = Math.hypot(dx, dz);
		if (length < 1.0E-4) {
			double angle = entity.func_70681_au().nextDouble() * 2 * Math.PI;
			dx = Math.cos(angle);
			dz = Math.sin(angle);
			length = 1;
		}
		// Minecraft picks a random reachable spot away from the threat and gives up without a
		// path; this stub always heads straight away.
		entity.func_70661_as().tryMoveToXYZ(entity.func_226277_ct_() + dx / length * 16, entity.func_226278_cu_(), entity.func_226281_cx_() + dz / length * 16, farSpeed);
	}

	@Override
	public void resetTask() {
		entity.func_70661_as().clearPath();
		avoidTarget = null;
	}

	@Override
	public void func_75246_d() {
		entity.func_70661_as().setSpeed(entity.func_70068_e(avoidTarget) < 49 ? nearSpeed : farSpeed);
	}
}
