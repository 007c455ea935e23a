// Stand-in for Minecraft's IFluidState (not the real interface): the fluid in a block space.
package net.minecraft.fluid;

public interface IFluidState {
	Fluid func_206886_c();

	default boolean isEmpty() {
		return func_206886_c() == Fluids.EMPTY;
	}
}
