// Stand-in for Minecraft's ListNBT (not the real class).
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListNBT extends ArrayList<INBT> implements INBT {
	@Override
	public ListNBT copy() {
		ListNBT copy = new ListNBT();
		forEach(value -> copy.add(value.copy()));
		return copy;
	}

}
