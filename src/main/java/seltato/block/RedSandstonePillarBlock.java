/*
 * Adds one pickaxe-harvested block registered as red_sandstone_pillar, and a BlockItem that puts
 * it in TabRiftstormBlocksItemGroup. Both are queued as suppliers in initElements. The block is
 * created during block registration, and the item is created during item registration, where it
 * takes the block from the holder field.
 */
package seltato.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

import seltato.SeltaToModElements;
import seltato.itemgroup.TabRiftstormBlocksItemGroup;

@SeltaToModElements.ModElement.Tag
public class RedSandstonePillarBlock extends SeltaToModElements.ModElement {
	/**
	 * Forge injects the block named riftstorm_rpg:red_sandstone_pillar here once blocks are
	 * registered. Until then it is null, which is why only the item supplier reads it.
	 */
	@ObjectHolder("riftstorm_rpg:red_sandstone_pillar")
	public static final Block block = null;
	public RedSandstonePillarBlock(SeltaToModElements instance) {
		// Sort id 1345 makes this the last of the four sandstone-style blocks, after
		// SandstonePillarBlock at 1344.
		super(instance, 1345);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(TabRiftstormBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f).func_200951_a(0)
					.harvestLevel(0).harvestTool(ToolType.PICKAXE));
			setRegistryName("red_sandstone_pillar");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Drops itself when the loot table gives nothing.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
