// Stand-in for Minecraft's Effects (not the real class): the vanilla effects the mod names.
package net.minecraft.potion;

public class Effects {
	public static final Effect field_76424_c = make("speed");
	public static final Effect field_76422_e = make("haste");
	public static final Effect field_76420_g = make("strength");
	public static final Effect field_76430_j = make("jump_boost");
	public static final Effect field_76428_l = make("regeneration");
	public static final Effect field_76429_m = make("resistance");
	public static final Effect field_76426_n = make("fire_resistance");
	public static final Effect field_76427_o = make("water_breathing");
	public static final Effect field_76437_t = make("weakness");
	public static final Effect field_76436_u = make("poison");
	public static final Effect field_76444_x = make("absorption");
	public static final Effect field_206827_D = make("dolphins_grace");

	/**
	 * Each effect here has only a registry name; Minecraft's also have a type and colour.
	 */
	private static Effect make(String name) {
		return new Effect().setRegistryName("minecraft:" + name);
	}
}
