// Stand-in for Minecraft's Items (not the real class): the vanilla items the mod names, and a block item for
// each vanilla block of the stand-in.
package net.minecraft.item;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;

public class Items {
	public static final Item AIR = make("air", new Item(new Item.Properties()));
	public static final Item field_151103_aS = make("bone", new Item(new Item.Properties()));
	public static final Item field_151043_k = make("gold_ingot", new Item(new Item.Properties()));
	public static final Item field_151045_i = make("diamond", new Item(new Item.Properties()));
	public static final Item field_151079_bi = make("ender_pearl", new Item(new Item.Properties().func_200917_a(16)));
	public static final Item field_151070_bp = make("spider_eye", new Item(new Item.Properties()));
	public static final Item STICK = make("stick", new Item(new Item.Properties()));
	public static final Item ARROW = make("arrow", new Item(new Item.Properties()));
	/** The block items of the vanilla blocks, made when this class loads. */
	public static final List<Item> BLOCK_ITEMS = new ArrayList<>();

	static {
		for (Field field : Blocks.class.getFields()) {
			try {
				Block block = (Block) field.get(null);
				if (block != Blocks.field_150350_a)
					BLOCK_ITEMS.add(new BlockItem(block, new Item.Properties()).setRegistryName(block.getRegistryName()));
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	private static Item make(String name, Item item) {
		return item.setRegistryName("minecraft:" + name);
	}
}
