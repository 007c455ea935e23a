// Stand-in for Minecraft's Ingredient (not the real class): the items that fit a recipe or repair slot.
package net.minecraft.item.crafting;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IItemProvider;

public class Ingredient implements Predicate<ItemStack> {
	public static final Ingredient field_193370_a = new Ingredient(List.of());
	private final List<Item> items;

	private Ingredient(List<Item> items) {
		this.items = items;
	}

	public static Ingredient func_193369_a(ItemStack... stacks) {
		return new Ingredient(Arrays.stream(stacks).map(ItemStack::func_77973_b).toList());
	}

	public static Ingredient func_199804_a(IItemProvider... items) {
		return new Ingredient(Arrays.stream(items).map(IItemProvider::asItem).toList());
	}

	/** True for a non-empty stack of one of the items. */
	@Override
	public boolean test(@Nullable ItemStack stack) {
		// Empty stacks never match here; vanilla's EMPTY ingredient matches an empty stack.
		return stack != null && !stack.func_190926_b() && items.contains(stack.func_77973_b());
	}
}
