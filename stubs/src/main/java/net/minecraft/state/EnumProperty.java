// Stand-in for Minecraft's EnumProperty (not the real class).
package net.minecraft.state;

import java.util.Arrays;
import java.util.Collection;

public class EnumProperty<T extends Enum<T>> extends Property<T> {
	protected EnumProperty(String name, Class<T> valueClass, Collection<T> values) {
		super(name, valueClass, values);
	}

	public static <T extends Enum<T>> EnumProperty<T> create(String name, Class<T> valueClass) {
		return new EnumProperty<>(name, valueClass, Arrays.asList(valueClass.getEnumConstants()));
	}
}
