// Stand-in for Minecraft's SwimGoal (not the real class): with its eyes under water the mob swims up.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.MobEntity;
import net.minecraft.tags.FluidTags;

public class SwimGoal extends Goal {
	private final MobEntity entity;

	public SwimGoal(MobEntity entity) {
		this.entity = entity;
		func_220684_a(EnumSet.of(Flag.JUMP));
	}

	@Override
	public boolean func_75250_a() {
		return entity.func_208600_a(FluidTags.field_206959_a);
	}

	@Override
	public void func_75246_d() {
		// Lifts the mob directly; Minecraft's goal makes it jump, with chance 0.8 each tick.
		entity.setPosition(entity.func_226277_ct_(), entity.func_226278_cu_() + 0.04, entity.func_226281_cx_());
	}
}
