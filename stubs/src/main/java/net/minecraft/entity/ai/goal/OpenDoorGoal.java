// Stand-in for Minecraft's OpenDoorGoal (not the real class): opens doors on the mob's way. The stand-in's
// world has no door blocks, so it never finds one to open.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class OpenDoorGoal extends Goal {
	public OpenDoorGoal(MobEntity entity, boolean closeDoor) {
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}
