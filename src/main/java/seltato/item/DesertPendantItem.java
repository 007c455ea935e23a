/*
 * Registers a single-stack pendant item whose per-tick inventory hook hands the holding entity to
 * DesertPendantItemInHandTickProcedure. initElements only queues a supplier for the item, and
 * Forge later injects the built item into the static field by its registry name.
 */
package seltato.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import seltato.SeltaToModElements;
import seltato.procedures.DesertPendantItemInHandTickProcedure;

@SeltaToModElements.ModElement.Tag
public class DesertPendantItem extends SeltaToModElements.ModElement {
	/**
	 * Forge fills this by matching the desert_pendant path to the name set in the constructor; it
	 * stays null before registration, or if the two names ever differ.
	 */
	@ObjectHolder("riftstorm_rpg:desert_pendant")
	public static final Item block = null;
	public DesertPendantItem(SeltaToModElements instance) {
		super(instance, 1338);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(1).func_208103_a(Rarity.COMMON));
			setRegistryName("desert_pendant");
		}

		@Override
		public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
			super.func_77663_a(itemstack, world, entity, slot, selected);
			// Runs only for the selected hotbar slot, i.e. while held in the main hand.
			if (selected) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				DesertPendantItemInHandTickProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
