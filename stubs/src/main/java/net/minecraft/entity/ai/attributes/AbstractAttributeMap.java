// Stand-in for Minecraft's AbstractAttributeMap (not the real class): the attributes an entity has.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class AbstractAttributeMap {
	private final Map<String, IAttributeInstance> instances = new LinkedHashMap<>();

	public IAttributeInstance func_111150_b(IAttribute attribute) {
		if (instances.containsKey(attribute.getName()))
			throw new IllegalArgumentException("Attribute is already registered!");
		IAttributeInstance instance = new ModifiableAttributeInstance(attribute);
		instances.put(attribute.getName(), instance);
		return instance;
	}

	@Nullable
	public IAttributeInstance getAttributeInstance(IAttribute attribute) {
		return instances.get(attribute.getName());
	}
}
