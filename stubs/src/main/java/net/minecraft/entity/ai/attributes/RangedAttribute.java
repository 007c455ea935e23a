// Stand-in for Minecraft's RangedAttribute (not the real class).
package net.minecraft.entity.ai.attributes;

public class RangedAttribute implements IAttribute {
	private final String name;
	private final double defaultValue, min, max;

	/**
	 * Minecraft's RangedAttribute throws when min exceeds max or the default lies outside them;
	 * this stub checks nothing.
	 */
	public RangedAttribute(String name, double defaultValue, double min, double max) {
		this.name = name;
		this.defaultValue = defaultValue;
		this.min = min;
		this.max = max;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public double getDefaultValue() {
		return defaultValue;
	}

	public double clampValue(double value) {
		return Math.max(min, Math.min(max, value));
	}
}
