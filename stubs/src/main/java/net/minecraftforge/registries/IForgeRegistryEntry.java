// Stand-in for Forge's IForgeRegistryEntry (not the real interface): a thing with a registry name.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V> {
	ResourceLocation getRegistryName();
}
