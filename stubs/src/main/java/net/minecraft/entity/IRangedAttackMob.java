// Stand-in for Minecraft's IRangedAttackMob (not the real interface): a mob that shoots at its target.
package net.minecraft.entity;

public interface IRangedAttackMob {
	/** Shoots at the target; distanceFactor is the distance over the attack range, 0.1 to 1. */
	void func_82196_d(LivingEntity target, float distanceFactor);
}
