// Stand-in for Forge's ForgeRegistries (not the real class): the game's registries, holding the vanilla
// content of the stand-in from the start.
package net.minecraftforge.registries;

import java.lang.reflect.Field;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.potion.Effect;
import net.minecraft.potion.Effects;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;

public class ForgeRegistries {
	public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(Block.class, Block::getRegistryName);
	public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Item.class, Item::getRegistryName);
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static final ForgeRegistry<EntityType<?>> ENTITIES = new ForgeRegistry<>((Class) EntityType.class, type -> ((EntityType<?>) type).getRegistryName());
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static final ForgeRegistry<ContainerType<?>> CONTAINERS = new ForgeRegistry<>((Class) ContainerType.class, type -> ((ContainerType<?>) type).getRegistryName());
	public static final ForgeRegistry<Biome> BIOMES = new ForgeRegistry<>(Biome.class, Biome::getRegistryName);
	public static final ForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(SoundEvent.class, SoundEvent::getRegistryName);
	public static final ForgeRegistry<Effect> POTIONS = new ForgeRegistry<>(Effect.class, Effect::getRegistryName);

	static {
		// Fills the registries when this class loads, from the public constants of the holder
		// classes. Forge fills them during game startup and registry events instead. CONTAINERS
		// and BIOMES' siblings aside, CONTAINERS gets no vanilla entries here, unlike in Forge.
		registerConstants(BLOCKS, Blocks.class, Block.class);
		registerConstants(ITEMS, Items.class, Item.class);
		registerConstants(ENTITIES, EntityType.class, (Class) EntityType.class);
		Items.BLOCK_ITEMS.forEach(ITEMS::register);
		registerConstants(POTIONS, Effects.class, Effect.class);
		Biomes.ALL.forEach(BIOMES::register);
		SoundEvents.ALL.forEach(SOUND_EVENTS::register);
	}

	private static <V> void registerConstants(ForgeRegistry<V> registry, Class<?> holder, Class<V> type) {
		try {
			for (Field field : holder.getFields())
				if (type.isAssignableFrom(field.getType()))
					registry.register(type.cast(field.get(null)));
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
