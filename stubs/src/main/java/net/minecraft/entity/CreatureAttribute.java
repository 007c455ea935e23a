// Stand-in for Minecraft's CreatureAttribute (not the real class): the kind of creature, for enchantments.
package net.minecraft.entity;

public class CreatureAttribute {
	public static final CreatureAttribute field_223222_a_ = new CreatureAttribute();
	public static final CreatureAttribute UNDEAD = new CreatureAttribute();
	public static final CreatureAttribute field_223224_c_ = new CreatureAttribute();
	public static final CreatureAttribute ILLAGER = new CreatureAttribute();
	public static final CreatureAttribute WATER = new CreatureAttribute();
}
