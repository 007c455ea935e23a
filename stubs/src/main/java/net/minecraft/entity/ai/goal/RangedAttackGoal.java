// Stand-in for Minecraft's RangedAttackGoal (not the real class): the mob closes in on its attack target
// until within the attack radius, faces it, and shoots every attackInterval ticks. There is no line of sight
// check: the target always counts as seen.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class RangedAttackGoal extends Goal {
	private final MobEntity entityHost;
	private final IRangedAttackMob rangedAttackEntityHost;
	private final double entityMoveSpeed;
	private final int attackInterval;
	private final float attackRadius;
	@Nullable
	private LivingEntity attackTarget;
	private int rangedAttackTime = -1;

	public RangedAttackGoal(IRangedAttackMob attacker, double movespeed, int attackInterval, float maxAttackDistance) {
		if (!(attacker instanceof MobEntity mob))
			throw new IllegalArgumentException("ArrowAttackGoal requires Mob implements RangedAttackMob");
		this.entityHost = mob;
		this.rangedAttackEntityHost = attacker;
		this.entityMoveSpeed = movespeed;
		this.attackInterval = attackInterval;
		this.attackRadius = maxAttackDistance;
		func_220684_a(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	@Override
	public boolean func_75250_a() {
		LivingEntity target = entityHost.func_70638_az();
		if (target == null || !target.func_70089_S())
			return false;
		attackTarget = target;
		return true;
	}

	@Override
	public boolean func_75253_b() {
		return func_75250_a() || !entityHost.func_70661_as().func_75500_f();
	}

	@Override
	public void resetTask() {
		attackTarget = null;
		rangedAttackTime = -1;
	}

	@Override
	public void func_75246_d() {
		double distanceSq = entityHost.func_70068_e(attackTarget);
		// The mob stops as soon as the target is inside the radius; Minecraft's goal stops only
		// once the target has also been seen for 20 ticks in a row.
		if (distanceSq <= attackRadius * attackRadius)
			entityHost.func_70661_as().clearPath();
		else
			entityHost.func_70661_as().tryMoveToEntityLiving(attackTarget, entityMoveSpeed);
		entityHost.rotationYawHead = LookAtGoal.yawTo(entityHost, attackTarget);
		if (--rangedAttackTime == 0) {
			float distanceFactor = (float) Math.sqrt(distanceSq) / attackRadius;
			rangedAttackEntityHost.func_82196_d(attackTarget, Math.max(0.1F, Math.min(1F, distanceFactor)));
			rangedAttackTime = attackInterval;
		} else if (rangedAttackTime < 0) {
			rangedAttackTime = attackInterval;
		}
	}
}
