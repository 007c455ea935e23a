// Stand-in for Minecraft's RandomWalkingGoal (not the real class): now and then (1 in executionChance ticks)
// walks to a spot picked by getPosition, by default up to 10 blocks away at the same height.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.util.math.Vec3d;

public class RandomWalkingGoal extends Goal {
	protected final CreatureEntity creature;
	protected final double speed;
	protected int executionChance;
	private Vec3d destination;

	public RandomWalkingGoal(CreatureEntity creature, double speed) {
		this(creature, speed, 120);
	}

	public RandomWalkingGoal(CreatureEntity creature, double speed, int executionChance) {
		this.creature = creature;
		this.speed = speed;
		this.executionChance = executionChance;
		func_220684_a(EnumSet.of(Flag.MOVE));
	}

	@Override
	public boolean func_75250_a() {
		if (creature.func_70681_au().nextInt(executionChance) != 0)
			return false;
		destination = func_190864_f();
		return destination != null;
	}

	@Nullable
	protected Vec3d func_190864_f() {
		Random random = creature.func_70681_au();
		// Minecraft's default spot may also lie up to 7 blocks above or below.
		return creature.getPositionVec().func_72441_c(random.nextInt(21) - 10, 0, random.nextInt(21) - 10);
	}

	@Override
	public boolean func_75253_b() {
		return !creature.func_70661_as().func_75500_f();
	}

	@Override
	public void resetTask() {
		creature.func_70661_as().clearPath();
	}

	@Override
	public void func_75249_e() {
		creature.func_70661_as().tryMoveToXYZ(destination.field_72450_a, destination.field_72448_b, destination.field_72449_c, speed);
	}
}
