// Stand-in for Minecraft's NearestAttackableTargetGoal (not the real class): targets the nearest suitable
// entity of a class within the mob's follow range. Sight and reach are not checked.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	protected final Class<T> targetClass;

	public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetClass, boolean checkSight, boolean nearbyOnly) {
		super(mob);
		this.targetClass = targetClass;
	}

	@Override
	public boolean func_75250_a() {
		// Minecraft searches only about 1 tick in 10 by default; this stub searches every tick.
		double range = getTargetDistance();
		double best = range * range;
		target = null;
		for (Entity entity : goalOwner.field_70170_p.getEntities())
			if (targetClass.isInstance(entity) && isSuitableTarget((LivingEntity) entity) && goalOwner.func_70068_e(entity) <= best) {
				best = goalOwner.func_70068_e(entity);
				target = (LivingEntity) entity;
			}
		return target != null;
	}
}
