// Stand-in for Minecraft's IProperty (not the real interface): a named block state property.
package net.minecraft.state;

import java.util.Collection;

public interface IProperty<T> {
	String func_177701_a();

	Collection<T> getAllowedValues();

	Class<T> getValueClass();
}
