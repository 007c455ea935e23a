// Stand-in for Minecraft's ResourceLocation (not the real class): a namespace:path name.
package net.minecraft.util;

public class ResourceLocation implements Comparable<ResourceLocation> {
	private final String namespace;
	private final String path;

	public ResourceLocation(String name) {
		// Names go unchecked here; Minecraft throws on invalid characters.
		int colon = name.indexOf(':');
		this.namespace = colon < 0 ? "minecraft" : name.substring(0, colon);
		this.path = colon < 0 ? name : name.substring(colon + 1);
	}

	public ResourceLocation(String namespace, String path) {
		this.namespace = namespace;
		this.path = path;
	}

	public String getNamespace() {
		return namespace;
	}

	public String getPath() {
		return path;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ResourceLocation other && namespace.equals(other.namespace) && path.equals(other.path);
	}

	@Override
	public int hashCode() {
		return 31 * namespace.hashCode() + path.hashCode();
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}

	@Override
	public int compareTo(ResourceLocation o) {
		// Sorts by full text; Minecraft compares path before namespace.
		return toString().compareTo(o.toString());
	}
}
