// Stand-in for Minecraft's EnchantmentHelper (not the real class): reads the enchantments in a stack's tag.
package net.minecraft.enchantment;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.nbt.ListNBT;

public class EnchantmentHelper {
	/** Whether the stack carries Curse of Vanishing (tag "Enchantments", an entry with that id). */
	public static boolean func_190939_c(ItemStack stack) {
		// Ignores lvl; Minecraft needs it positive.
		if (stack.getTag() != null && stack.getTag().func_74781_a("Enchantments") instanceof ListNBT list)
			for (INBT entry : list)
				if (entry instanceof CompoundNBT enchantment && enchantment.getString("id").equals("minecraft:vanishing_curse"))
					return true;
		return false;
	}
}
