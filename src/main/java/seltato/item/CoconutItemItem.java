/*
 * Registers one plain item, coconut_item, configured only through Item.Properties. initElements
 * queues a supplier for it, and the supplier creates the item when items are registered.
 */
package seltato.item;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

import seltato.SeltaToModElements;

@SeltaToModElements.ModElement.Tag
public class CoconutItemItem extends SeltaToModElements.ModElement {
	/**
	 * Receives the registered riftstorm_rpg:coconut_item item from Forge after item registration;
	 * it is null before that.
	 */
	@ObjectHolder("riftstorm_rpg:coconut_item")
	public static final Item block = null;
	public CoconutItemItem(SeltaToModElements instance) {
		super(instance, 1307);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("coconut_item");
		}
	}
}
