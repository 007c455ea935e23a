// Stand-in for Minecraft's PlayerAbilities (not the real class).
package net.minecraft.entity.player;

public class PlayerAbilities {
	public boolean field_75098_d;
}
