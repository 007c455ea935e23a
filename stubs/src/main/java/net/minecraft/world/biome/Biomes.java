// Stand-in for Minecraft's Biomes (not the real class): the vanilla biomes, empty of spawns.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.List;

public class Biomes {
	public static final List<Biome> ALL = new ArrayList<>();
	public static final Biome PLAINS = make("plains");

	static {
		// Only PLAINS has a field; the game's Biomes names every vanilla biome.
		for (String name : new String[]{"ocean", "desert", "mountains", "forest", "taiga", "swamp", "river", "frozen_ocean", "frozen_river",
				"snowy_tundra", "snowy_mountains", "beach", "desert_hills", "jungle", "jungle_hills", "jungle_edge", "snowy_beach", "badlands",
				"badlands_plateau", "bamboo_jungle", "bamboo_jungle_hills", "savanna", "dark_forest", "warm_ocean"})
			make(name);
	}

	private static Biome make(String name) {
		Biome biome = new Biome().setRegistryName("minecraft:" + name);
		ALL.add(biome);
		return biome;
	}
}
