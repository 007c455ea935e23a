// Stand-in for Minecraft's StateContainer (not the real class): every state of an owner, built up front.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

public class StateContainer<O, S> {
	private final Map<String, IProperty<?>> properties;
	private final Map<Map<IProperty<?>, Comparable<?>>, S> states = new HashMap<>();
	private final List<S> validStates = new ArrayList<>();

	@SuppressWarnings("unchecked")
	private StateContainer(O owner, Map<String, IProperty<?>> properties, BiFunction<O, Map<IProperty<?>, Comparable<?>>, S> factory) {
		this.properties = properties;
		List<Map<IProperty<?>, Comparable<?>>> combinations = new ArrayList<>();
		combinations.add(new LinkedHashMap<>());
		for (IProperty<?> property : properties.values()) {
			List<Map<IProperty<?>, Comparable<?>>> next = new ArrayList<>();
			for (Map<IProperty<?>, Comparable<?>> partial : combinations)
				for (Object value : property.getAllowedValues()) {
					Map<IProperty<?>, Comparable<?>> map = new LinkedHashMap<>(partial);
					map.put(property, (Comparable<?>) value);
					next.add(map);
				}
			combinations = next;
		}
		for (Map<IProperty<?>, Comparable<?>> values : combinations) {
			S state = factory.apply(owner, values);
			((StateHolder<O, S>) state).container = this;
			states.put(values, state);
			validStates.add(state);
		}
	}

	S lookup(Map<IProperty<?>, Comparable<?>> values) {
		return states.get(values);
	}

	public S func_177621_b() {
		return validStates.get(0);
	}

	public IProperty<?> func_185920_a(String name) {
		return properties.get(name);
	}

	public static class Builder<O, S> {
		private final O owner;
		private final Map<String, IProperty<?>> properties = new LinkedHashMap<>();

		public Builder(O owner) {
			this.owner = owner;
		}

		public Builder<O, S> func_206894_a(IProperty<?>... added) {
			for (IProperty<?> property : added)
				properties.put(property.func_177701_a(), property);
			return this;
		}

		public StateContainer<O, S> create(BiFunction<O, Map<IProperty<?>, Comparable<?>>, S> factory) {
			return new StateContainer<>(owner, properties, factory);
		}
	}
}
