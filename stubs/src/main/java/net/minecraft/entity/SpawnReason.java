// Stand-in for Minecraft's SpawnReason (not the real enum): why an entity is being spawned.
package net.minecraft.entity;

/**
 * Minecraft has many more reasons; this stub has only two.
 */
public enum SpawnReason {
	NATURAL, SPAWNER
}
