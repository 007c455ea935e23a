// Stand-in for Minecraft's ITickList (not the real interface): ticks scheduled for later.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

public interface ITickList<T> {
	void func_205360_a(BlockPos pos, T target, int delay);

	boolean isTickScheduled(BlockPos pos, T target);
}
