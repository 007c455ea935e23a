// Stand-in for Minecraft's ShovelItem (not the real class): a tool for earth, sand and their like.
package net.minecraft.item;

import java.util.Set;

import net.minecraft.block.Blocks;
import net.minecraftforge.common.ToolType;

public class ShovelItem extends ToolItem {
	public ShovelItem(IItemTier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
		super(attackDamage, attackSpeed, tier, Set.of(Blocks.GRASS_BLOCK, Blocks.DIRT, Blocks.field_150354_m, Blocks.field_196611_F), ToolType.SHOVEL, properties);
	}
}
