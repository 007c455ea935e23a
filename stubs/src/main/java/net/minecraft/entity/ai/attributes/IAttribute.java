// Stand-in for Minecraft's IAttribute (not the real interface): a named number a living entity has.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
	String getName();

	double getDefaultValue();
}
