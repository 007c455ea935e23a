/*
 * Registers a melee sword named moss_sword, built from SwordItem with an anonymous IItemTier whose
 * methods all return fixed constants. The item is not built here: a supplier passed to the
 * element's item list constructs it later, and once it is registered the static holder is filled.
 * While the sword sits in an inventory, each tick override reads the holder's position. When the
 * slot is selected, it puts the entity, coordinates and world into a string-keyed map for
 * MossyToolsEffectProcedure.
 */
package seltato.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import seltato.SeltaToModElements;
import seltato.itemgroup.TabRiftstormMeleeItemGroup;
import seltato.procedures.MossyToolsEffectProcedure;

@SeltaToModElements.ModElement.Tag
public class MossSwordItem extends SeltaToModElements.ModElement {
	/**
	 * Stays null until Forge's ObjectHolder injection assigns the item registered as
	 * riftstorm_rpg:moss_sword, so anything reading it before registration sees null.
	 */
	@ObjectHolder("riftstorm_rpg:moss_sword")
	public static final Item block = null;

	public MossSwordItem(SeltaToModElements instance) {
		super(instance, 345);
	}

	@Override
	public void initElements() {

		// The lambda delays building the item until the supplier is called; the later arguments 3
		// and -2.4f are SwordItem's attack damage and attack speed values.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 150;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 1.3f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 8;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_150341_Y, 1));
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(TabRiftstormMeleeItemGroup.tab)) {
			// Calls the parent first so its tooltip lines come before the added § colour-coded
			// line.
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§aGain better speed by sunlight!"));
			}

			@Override
			public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
				super.func_77663_a(itemstack, world, entity, slot, selected);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// The procedure runs only for the selected hotbar slot, i.e. while held in the main
				// hand. Other ticks skip it entirely.
				if (selected) {
					// The procedure receives its inputs only through this map, under these key
					// names; the coordinates go in boxed as Double.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", world);
					MossyToolsEffectProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("moss_sword"));
	}
}
