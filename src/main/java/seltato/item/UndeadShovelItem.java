/*
 * Adds a shovel to the tools tab whose tier is an inline anonymous implementation of the tier
 * interface and whose tooltip gains one extra line. The shovel is built inside a supplier given to
 * the shared items list, so nothing is constructed until that list is consumed. The repair
 * ingredient reads the undead fragment item's holder on each call, so it needs that item to be
 * registered first.
 */
package seltato.item;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import seltato.SeltaToModElements;
import seltato.itemgroup.TabRiftstormToolsItemGroup;

@SeltaToModElements.ModElement.Tag
public class UndeadShovelItem extends SeltaToModElements.ModElement {
	/**
	 * Forge fills this holder after registration; it reads null before then.
	 */
	@ObjectHolder("riftstorm_rpg:undead_shovel")
	public static final Item block = null;

	public UndeadShovelItem(SeltaToModElements instance) {
		super(instance, 91);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ShovelItem(new IItemTier() {
			public int func_200926_a() {
				return 700;
			}

			public float func_200928_b() {
				return 7f;
			}

			public float func_200929_c() {
				return 1.7f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 30;
			}

			public Ingredient func_200924_f() {
				// A fresh one-item ingredient is built from the fragment holder on every call, so
				// a null holder at that point would give an ingredient for no real item.
				return Ingredient.func_193369_a(new ItemStack(UndeadFragmentItem.block, 1));
			}
		}, 1, -3f, new Item.Properties().func_200916_a(TabRiftstormToolsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				// The superclass lines go in first, so the extra line always ends the tooltip.
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§ePosesses a good enchantability"));
			}
		}.setRegistryName("undead_shovel"));
	}
}
