// Stand-in for Minecraft's IAttributeInstance (not the real interface).
package net.minecraft.entity.ai.attributes;

public interface IAttributeInstance {
	IAttribute getAttribute();

	double getBaseValue();

	void func_111128_a(double value);

	/** The value with modifiers applied. */
	double func_111126_e();

	void applyModifier(AttributeModifier modifier);

	void removeModifier(AttributeModifier modifier);
}
