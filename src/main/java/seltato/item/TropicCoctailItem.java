/*
 * Registers a stackable food item in the food tab that is consumed with the drinking use action
 * and a custom consumption sound. The mod element only adds a supplier to the shared items list,
 * and Forge later fills the static holder with the registered instance.
 */
package seltato.item;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraftforge.registries.ObjectHolder;

import seltato.SeltaToModElements;
import seltato.itemgroup.TabRiftstormFoodItemGroup;

@SeltaToModElements.ModElement.Tag
public class TropicCoctailItem extends SeltaToModElements.ModElement {
	/**
	 * Forge injects the registered item here once an entry with this name exists; until then it
	 * reads null.
	 */
	@ObjectHolder("riftstorm_rpg:tropic_coctail")
	public static final Item block = null;
	public TropicCoctailItem(SeltaToModElements instance) {
		super(instance, 282);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// Food gives 6 hunger with 0.4 saturation and can be eaten when full.
			super(new Item.Properties().func_200916_a(TabRiftstormFoodItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(6).func_221454_a(0.4f).func_221455_b().func_221453_d()));
			setRegistryName("tropic_coctail");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.DRINK;
		}

		@Override
		public SoundEvent func_225519_S__() {
			return SoundEvents.field_187664_bz;
		}
	}
}
