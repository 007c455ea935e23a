// Stand-in for Minecraft's Fluids (not the real class).
package net.minecraft.fluid;

public class Fluids {
	public static final Fluid EMPTY = new Fluid("empty", 0);
	public static final FlowingFluid field_204546_a = new FlowingFluid("water", 5);
	public static final FlowingFluid LAVA = new FlowingFluid("lava", 30);
}
