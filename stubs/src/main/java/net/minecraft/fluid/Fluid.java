// Stand-in for Minecraft's Fluid (not the real class): a fluid kind with its tick rate.
package net.minecraft.fluid;

import net.minecraft.world.IWorldReader;

public class Fluid {
	private final String name;
	private final int tickRate;
	private final IFluidState defaultState;

	Fluid(String name, int tickRate) {
		this.name = name;
		this.tickRate = tickRate;
		this.defaultState = () -> this;
	}

	public int func_205569_a(IWorldReader world) {
		// The world is ignored; Minecraft's lava ticks faster in the Nether.
		return tickRate;
	}

	public IFluidState getDefaultState() {
		return defaultState;
	}

	@Override
	public String toString() {
		return "minecraft:" + name;
	}
}
