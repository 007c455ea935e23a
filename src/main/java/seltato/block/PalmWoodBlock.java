/*
 * Registers a palm wood block and its block item, with the registered block held in a static
 * field. The block has no FACING property. Picking it and its fallback drop both yield the palm
 * log block rather than this one, so both depend on PalmLogBlock's holder being filled.
 */
package seltato.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

import seltato.SeltaToModElements;
import seltato.itemgroup.TabRiftstormBlocksItemGroup;

@SeltaToModElements.ModElement.Tag
public class PalmWoodBlock extends SeltaToModElements.ModElement {
	/**
	 * Forge injects this after registration; before that it reads null.
	 */
	@ObjectHolder("riftstorm_rpg:palm_wood")
	public static final Block block = null;
	public PalmWoodBlock(SeltaToModElements instance) {
		super(instance, 162);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(TabRiftstormBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Unlike the other palm blocks, the first of the two float values here is 0.850 rather
			// than 1.
			super(Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(0.850f, 12f).func_200951_a(0).harvestLevel(0).harvestTool(ToolType.AXE));
			setRegistryName("palm_wood");
		}
		@Override
		public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos, PlayerEntity player) {
			// Returns the palm log, not this block, so PalmLogBlock.block must already be
			// injected.
			return new ItemStack(PalmLogBlock.block, 1);
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// This is used only when the inherited list is empty, and it gives one palm log rather
			// than palm wood.
			return Collections.singletonList(new ItemStack(PalmLogBlock.block, 1));
		}
	}

}
