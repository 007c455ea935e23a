// Stand-in for Minecraft's SoundEvents (not the real class): the vanilla sounds, by name.
package net.minecraft.util;

import java.util.ArrayList;
import java.util.List;

public class SoundEvents {
	/** Every vanilla sound of the stand-in; ForgeRegistries registers them. */
	public static final List<SoundEvent> ALL = new ArrayList<>();
	/**
	 * Only the sounds named in this file exist here; Minecraft defines many more.
	 */
	public static final SoundEvent ENTITY_GENERIC_EAT = make("entity.generic.eat");
	public static final SoundEvent field_187664_bz = make("entity.generic.drink");
	public static final SoundEvent ENTITY_ITEM_BREAK = make("entity.item.break");
	public static final SoundEvent BLOCK_STONE_PLACE = make("block.stone.place");

	static {
		for (String name : new String[]{"entity.bat.death", "entity.bat.hurt", "entity.blaze.death", "entity.blaze.hurt", "entity.generic.death",
				"entity.generic.hurt", "entity.guardian.death", "entity.guardian.hurt", "entity.silverfish.death", "entity.silverfish.hurt",
				"entity.silverfish.step",
				"entity.stray.ambient", "entity.stray.death", "entity.stray.hurt", "entity.stray.step", "entity.zombie.ambient", "entity.zombie.death",
				"entity.zombie.hurt", "entity.zombie.step", "item.armor.equip_diamond", "item.armor.equip_gold", "item.armor.equip_leather",
				"item.trident.throw"})
			make(name);
	}

	private static SoundEvent make(String name) {
		SoundEvent sound = new SoundEvent(new ResourceLocation(name)).setRegistryName(new ResourceLocation(name));
		ALL.add(sound);
		return sound;
	}
}
