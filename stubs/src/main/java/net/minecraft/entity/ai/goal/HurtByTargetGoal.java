// Stand-in for Minecraft's HurtByTargetGoal (not the real class): after each new hit by a living attacker,
// targets that attacker, unless it is of one of the given classes.
package net.minecraft.entity.ai.goal;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;

public class HurtByTargetGoal extends TargetGoal {
	private final Class<?>[] excluded;
	@Nullable
	private DamageSource handledHit;

	/**
	 * Unlike Minecraft's, this stub cannot call nearby allies for help.
	 */
	public HurtByTargetGoal(CreatureEntity creature, Class<?>... excluded) {
		super(creature);
		this.excluded = excluded;
	}

	@Override
	public boolean func_75250_a() {
		DamageSource hit = goalOwner.getLastDamageSource();
		LivingEntity attacker = goalOwner.getRevengeTarget();
		if (hit == null || hit == handledHit || hit.func_76346_g() != attacker || !isSuitableTarget(attacker))
			return false;
		for (Class<?> type : excluded)
			if (type.isInstance(attacker))
				return false;
		target = attacker;
		return true;
	}

	@Override
	public void func_75249_e() {
		handledHit = goalOwner.getLastDamageSource();
		super.func_75249_e();
	}
}
