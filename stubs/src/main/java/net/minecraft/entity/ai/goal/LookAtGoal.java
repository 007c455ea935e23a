// Stand-in for Minecraft's LookAtGoal (not the real class): now and then (2% a tick) the mob watches the
// nearest entity of a class within range, its head turned to it, for 40 to 79 ticks.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class LookAtGoal extends Goal {
	protected final MobEntity entity;
	protected final Class<? extends LivingEntity> watchedClass;
	protected final float maxDistance;
	@Nullable
	protected Entity closestEntity;
	private int lookTime;

	public LookAtGoal(MobEntity entity, Class<? extends LivingEntity> watchTargetClass, float maxDistance) {
		this.entity = entity;
		this.watchedClass = watchTargetClass;
		this.maxDistance = maxDistance;
		func_220684_a(EnumSet.of(Flag.LOOK));
	}

	@Override
	public boolean func_75250_a() {
		if (entity.func_70681_au().nextFloat() >= 0.02F)
			return false;
		closestEntity = entity.func_70638_az();
		if (closestEntity == null)
			for (Entity other : entity.field_70170_p.getEntities())
				if (watchedClass.isInstance(other) && other != entity && other.func_70089_S() && entity.func_70068_e(other) <= maxDistance * maxDistance
						&& (closestEntity == null || entity.func_70068_e(other) < entity.func_70068_e(closestEntity)))
					closestEntity = other;
		return closestEntity != null;
	}

	@Override
	public boolean func_75253_b() {
		return closestEntity.func_70089_S() && entity.func_70068_e(closestEntity) <= maxDistance * maxDistance && lookTime > 0;
	}

	@Override
	public void func_75249_e() {
		lookTime = 40 + entity.func_70681_au().nextInt(40);
	}

	@Override
	public void resetTask() {
		closestEntity = null;
	}

	@Override
	public void func_75246_d() {
		// Minecraft aims through the look controller, pitch included, turning gradually; this stub
		// sets the head yaw at once.
		entity.rotationYawHead = yawTo(entity, closestEntity);
		lookTime--;
	}

	/** The yaw at which the mob faces the other entity. */
	static float yawTo(Entity from, Entity to) {
		return (float) Math.toDegrees(Math.atan2(to.func_226281_cx_() - from.func_226281_cx_(), to.func_226277_ct_() - from.func_226277_ct_())) - 90;
	}
}
