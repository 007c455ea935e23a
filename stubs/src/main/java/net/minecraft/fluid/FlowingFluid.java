// Stand-in for Minecraft's FlowingFluid (not the real class).
package net.minecraft.fluid;

public class FlowingFluid extends Fluid {
	FlowingFluid(String name, int tickRate) {
		super(name, tickRate);
	}
}
