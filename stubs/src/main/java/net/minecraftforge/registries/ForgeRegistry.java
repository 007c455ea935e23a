// Stand-in for Forge's registry implementation (not the real class): names to values, in order.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
	private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> keys = new java.util.IdentityHashMap<>();
	private final Function<V, ResourceLocation> namer;

	public ForgeRegistry(Class<V> type, Function<V, ResourceLocation> namer) {
		this.namer = namer;
	}

	@Override
	public void register(V value) {
		register(namer.apply(value), value);
	}

	public void register(ResourceLocation name, V value) {
		if (name == null)
			throw new IllegalArgumentException("no registry name for " + value);
		if (values.containsKey(name))
			throw new IllegalArgumentException("duplicate registry name " + name);
		values.put(name, value);
		keys.put(value, name);
	}

	@Override
	public V getValue(ResourceLocation key) {
		// An unknown name gives null here for every registry, whereas Forge's defaulted
		// registries, such as blocks and items with air, return that default value instead.
		return values.get(key);
	}

	@Override
	public ResourceLocation getKey(V value) {
		return keys.get(value);
	}

	@Override
	public boolean containsKey(ResourceLocation key) {
		return values.containsKey(key);
	}

	@Override
	public Collection<V> getValues() {
		return Collections.unmodifiableCollection(values.values());
	}
}
