// Stand-in for Minecraft's Material (not the real class): whether a block is solid and can be replaced.
package net.minecraft.block.material;

public final class Material {
	public static final Material AIR = new Material(false, true);
	public static final Material WATER = new Material(false, true);
	public static final Material LAVA = new Material(false, true);
	public static final Material LEAVES = new Material(true, false);
	public static final Material GOURD = new Material(true, false);
	public static final Material TALL_PLANTS = new Material(false, true);
	public static final Material field_151575_d = new Material(true, false);
	public static final Material field_151576_e = new Material(true, false);
	public static final Material field_151577_b = new Material(true, false);
	public static final Material EARTH = new Material(true, false);
	public static final Material SAND = new Material(true, false);
	public static final Material field_151580_n = new Material(true, false);
	public static final Material field_151592_s = new Material(true, false);
	public static final Material ICE = new Material(true, false);
	public static final Material CACTUS = new Material(true, false);
	/**
	 * This stub keeps only solidity and replaceability, while vanilla Material also records
	 * liquid, flammability, opacity, movement blocking, push reaction and map colour.
	 */
	private final boolean solid;
	private final boolean replaceable;

	private Material(boolean solid, boolean replaceable) {
		this.solid = solid;
		this.replaceable = replaceable;
	}

	public boolean isSolid() {
		return solid;
	}

	public boolean isReplaceable() {
		return replaceable;
	}
}
