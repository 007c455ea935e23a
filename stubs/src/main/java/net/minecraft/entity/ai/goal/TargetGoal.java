// Stand-in for Minecraft's TargetGoal (not the real class): a goal that picks the mob's attack target, kept
// while it lives and stays within the mob's follow range.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.PlayerEntity;

public abstract class TargetGoal extends Goal {
	protected final MobEntity goalOwner;
	@Nullable
	protected LivingEntity target;

	public TargetGoal(MobEntity mob) {
		this.goalOwner = mob;
		func_220684_a(EnumSet.of(Flag.TARGET));
	}

	/** Living, not the mob itself, and not a player in creative mode. */
	protected boolean isSuitableTarget(@Nullable LivingEntity entity) {
		// Spectators count here; Minecraft's target checks rule them out too.
		return entity != null && entity != goalOwner && entity.func_70089_S() && !(entity instanceof PlayerEntity player && player.isCreative());
	}

	protected double getTargetDistance() {
		return goalOwner.func_110148_a(SharedMonsterAttributes.FOLLOW_RANGE).func_111126_e();
	}

	@Override
	public boolean func_75253_b() {
		LivingEntity current = goalOwner.func_70638_az();
		double range = getTargetDistance();
		return isSuitableTarget(current) && goalOwner.func_70068_e(current) <= range * range;
	}

	@Override
	public void func_75249_e() {
		goalOwner.setAttackTarget(target);
	}

	@Override
	public void resetTask() {
		goalOwner.setAttackTarget(null);
		target = null;
	}
}
