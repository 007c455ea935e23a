// Stand-in for Minecraft's LootContext (not the real class): what a loot roll knows about.
package net.minecraft.world.storage.loot;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class LootContext {
	public static class Builder {
		private final World world;
		private BlockPos pos;

		public Builder(World world) {
			this.world = world;
		}

		public Builder withPosition(BlockPos pos) {
			this.pos = pos;
			return this;
		}

		public World getWorld() {
			return world;
		}

		public BlockPos getPosition() {
			return pos;
		}
	}
}
