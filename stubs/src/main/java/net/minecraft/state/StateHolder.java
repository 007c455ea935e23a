// Stand-in for Minecraft's StateHolder (not the real class): one combination of property values,
// with its neighbours found through the container, so that equal states are the same object.
package net.minecraft.state;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class StateHolder<O, S> implements IStateHolder<S> {
	protected final O owner;
	private final Map<IProperty<?>, Comparable<?>> values;
	StateContainer<O, S> container;

	protected StateHolder(O owner, Map<IProperty<?>, Comparable<?>> values) {
		this.owner = owner;
		this.values = Collections.unmodifiableMap(values);
	}

	@Override
	public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
		Comparable<?> value = values.get(property);
		if (value == null)
			throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
		return property.getValueClass().cast(value);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T, V extends T> S func_206870_a(IProperty<T> property, V value) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + owner);
		if (!property.getAllowedValues().contains(value))
			throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + owner);
		Map<IProperty<?>, Comparable<?>> next = new LinkedHashMap<>(values);
		next.put(property, (Comparable<?>) value);
		return container.lookup(next);
	}

	@Override
	public boolean func_196959_b(IProperty<?> property) {
		return values.containsKey(property);
	}

	@Override
	public Map<IProperty<?>, Comparable<?>> func_206871_b() {
		return values;
	}

	@Override
	public String toString() {
		// Shows values as {name=value, ...} after the owner; Minecraft writes [name=value,...]
		// instead.
		return owner + (values.isEmpty() ? "" : values.toString());
	}
}
