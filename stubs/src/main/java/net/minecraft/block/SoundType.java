// Stand-in for Minecraft's SoundType (not the real class): a block's step sound family.
package net.minecraft.block;

public class SoundType {
	public static final SoundType field_185848_a = new SoundType("wood");
	public static final SoundType GROUND = new SoundType("gravel");
	public static final SoundType PLANT = new SoundType("grass");
	public static final SoundType field_185851_d = new SoundType("stone");
	public static final SoundType field_185853_f = new SoundType("glass");
	public static final SoundType field_185854_g = new SoundType("wool");
	public static final SoundType SAND = new SoundType("sand");
	/**
	 * This stub keeps only a name, where vanilla keeps volume, pitch and the sound events.
	 */
	private final String name;

	public SoundType(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
