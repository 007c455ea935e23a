// Stand-in for Forge's ForgeRegistryEntry (not the real class): keeps the registry name; a bare name
// gets the namespace of the mod being loaded.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public abstract class ForgeRegistryEntry<V> implements IForgeRegistryEntry<V> {
	/** The namespace given to names without one while a mod loads. */
	public static String activeNamespace = "minecraft";
	private ResourceLocation registryName;

	@SuppressWarnings("unchecked")
	public final V setRegistryName(String name) {
		if (registryName != null)
			throw new IllegalStateException("registry name already set: " + registryName);
		registryName = name.contains(":") ? new ResourceLocation(name) : new ResourceLocation(activeNamespace, name);
		return (V) this;
	}

	public final V setRegistryName(ResourceLocation name) {
		return setRegistryName(name.toString());
	}

	@Override
	public final ResourceLocation getRegistryName() {
		return registryName;
	}
}
