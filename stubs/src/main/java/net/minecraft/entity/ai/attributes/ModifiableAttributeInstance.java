// Stand-in for Minecraft's ModifiableAttributeInstance (not the real class): a base value and its modifiers.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class ModifiableAttributeInstance implements IAttributeInstance {
	private final IAttribute attribute;
	private double baseValue;
	private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();

	public ModifiableAttributeInstance(IAttribute attribute) {
		this.attribute = attribute;
		this.baseValue = attribute.getDefaultValue();
	}

	@Override
	public IAttribute getAttribute() {
		return attribute;
	}

	@Override
	public double getBaseValue() {
		return baseValue;
	}

	@Override
	public void func_111128_a(double value) {
		baseValue = value;
	}

	@Override
	public double func_111126_e() {
		double value = baseValue;
		for (AttributeModifier m : modifiers.values())
			if (m.getOperation() == AttributeModifier.Operation.ADDITION)
				value += m.getAmount();
		double total = value;
		for (AttributeModifier m : modifiers.values())
			if (m.getOperation() == AttributeModifier.Operation.MULTIPLY_BASE)
				total += value * m.getAmount();
		for (AttributeModifier m : modifiers.values())
			if (m.getOperation() == AttributeModifier.Operation.MULTIPLY_TOTAL)
				total *= 1 + m.getAmount();
		return attribute instanceof RangedAttribute ranged ? ranged.clampValue(total) : total;
	}

	@Override
	public void applyModifier(AttributeModifier modifier) {
		// A second modifier with the same UUID silently replaces the first here, whereas
		// Minecraft's applyModifier throws IllegalArgumentException.
		modifiers.put(modifier.getID(), modifier);
	}

	@Override
	public void removeModifier(AttributeModifier modifier) {
		modifiers.remove(modifier.getID());
	}
}
