// Stand-in for Minecraft's IStateHolder (not the real interface).
package net.minecraft.state;

import java.util.Map;

public interface IStateHolder<C> {
	<T extends Comparable<T>> T func_177229_b(IProperty<T> property);

	<T, V extends T> C func_206870_a(IProperty<T> property, V value);

	boolean func_196959_b(IProperty<?> property);

	Map<IProperty<?>, Comparable<?>> func_206871_b();
}
