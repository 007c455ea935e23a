/*
 * Registers a plain item with no use or tick logic, stacking to 64 at common rarity in a vanilla
 * creative tab, created from a queued supplier.
 */
package seltato.item;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

import seltato.SeltaToModElements;

@SeltaToModElements.ModElement.Tag
public class IceHeartItem extends SeltaToModElements.ModElement {
	/**
	 * Forge injects the item registered as ice_heart; this path and the constructor's registry
	 * name must stay identical, or the field stays null.
	 */
	@ObjectHolder("riftstorm_rpg:ice_heart")
	public static final Item block = null;
	public IceHeartItem(SeltaToModElements instance) {
		super(instance, 1322);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("ice_heart");
		}
	}
}
