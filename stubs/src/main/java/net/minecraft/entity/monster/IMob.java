// Stand-in for Minecraft's IMob (not the real interface): marks hostile mobs.
package net.minecraft.entity.monster;

public interface IMob {
}
