// Stand-in for Minecraft's SharedMonsterAttributes (not the real class).
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;

public class SharedMonsterAttributes {
	/**
	 * Minecraft marks max health, movement speed, armor and armor toughness to be synced to
	 * clients; this stub has no such flag.
	 */
	public static final IAttribute field_111267_a = new RangedAttribute("generic.maxHealth", 20, 0, 1024);
	public static final IAttribute FOLLOW_RANGE = new RangedAttribute("generic.followRange", 32, 0, 2048);
	public static final IAttribute KNOCKBACK_RESISTANCE = new RangedAttribute("generic.knockbackResistance", 0, 0, 1);
	public static final IAttribute field_111263_d = new RangedAttribute("generic.movementSpeed", 0.7, 0, 1024);
	public static final IAttribute field_193334_e = new RangedAttribute("generic.flyingSpeed", 0.4, 0, 1024);
	public static final IAttribute field_111264_e = new RangedAttribute("generic.attackDamage", 2, 0, 2048);
	public static final IAttribute ATTACK_SPEED = new RangedAttribute("generic.attackSpeed", 4, 0, 1024);
	public static final IAttribute field_188791_g = new RangedAttribute("generic.armor", 0, 0, 30);
	public static final IAttribute ARMOR_TOUGHNESS = new RangedAttribute("generic.armorToughness", 0, 0, 20);
}
