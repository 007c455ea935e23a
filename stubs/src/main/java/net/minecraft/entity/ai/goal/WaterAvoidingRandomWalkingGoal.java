// Stand-in for Minecraft's WaterAvoidingRandomWalkingGoal (not the real class): random walking that never
// picks a spot in water.
package net.minecraft.entity.ai.goal;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

public class WaterAvoidingRandomWalkingGoal extends RandomWalkingGoal {
	public WaterAvoidingRandomWalkingGoal(CreatureEntity creature, double speed) {
		super(creature, speed);
	}

	@Nullable
	@Override
	protected Vec3d func_190864_f() {
		Vec3d spot = super.func_190864_f();
		BlockPos pos = new BlockPos(spot.field_72450_a, spot.field_72448_b, spot.field_72449_c);
		// A water spot gives null here; Minecraft's goal searches for a land spot instead.
		return FluidTags.field_206959_a.contains(creature.field_70170_p.func_204610_c(pos).func_206886_c()) ? null : spot;
	}
}
