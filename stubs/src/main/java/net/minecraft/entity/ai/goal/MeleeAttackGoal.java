// Stand-in for Minecraft's MeleeAttackGoal (not the real class): walks to the mob's attack target and hits it
// (attackEntityAsMob) when within reach, at most once every 20 ticks. Without long memory it gives up when
// its path runs out.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;

public class MeleeAttackGoal extends Goal {
	protected final CreatureEntity attacker;
	protected int attackTick;
	private final double speedTowardsTarget;
	private final boolean longMemory;

	public MeleeAttackGoal(CreatureEntity creature, double speed, boolean useLongMemory) {
		this.attacker = creature;
		this.speedTowardsTarget = speed;
		this.longMemory = useLongMemory;
		func_220684_a(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	@Override
	public boolean func_75250_a() {
		LivingEntity target = attacker.func_70638_az();
		return target != null && target.func_70089_S();
	}

	@Override
	public boolean func_75253_b() {
		LivingEntity target = attacker.func_70638_az();
		if (target == null || !target.func_70089_S() || target instanceof PlayerEntity player && player.isCreative())
			return false;
		return longMemory || !attacker.func_70661_as().func_75500_f();
	}

	@Override
	public void func_75249_e() {
		attacker.func_70661_as().tryMoveToEntityLiving(attacker.func_70638_az(), speedTowardsTarget);
	}

	@Override
	public void resetTask() {
		attacker.func_70661_as().clearPath();
	}

	/**
	 * Minecraft also turns the mob's head to the target, repaths only every few ticks and swings
	 * the main hand when it hits; this stub repaths every tick and neither looks nor swings.
	 */
	@Override
	public void func_75246_d() {
		LivingEntity target = attacker.func_70638_az();
		if (target == null)
			return;
		attacker.func_70661_as().tryMoveToEntityLiving(target, speedTowardsTarget);
		attackTick = Math.max(attackTick - 1, 0);
		if (attackTick == 0 && attacker.func_70068_e(target) <= getAttackReachSqr(target)) {
			attackTick = 20;
			attacker.func_70652_k(target);
		}
	}

	protected double getAttackReachSqr(LivingEntity target) {
		return attacker.getWidth() * 2 * attacker.getWidth() * 2 + target.getWidth();
	}
}
