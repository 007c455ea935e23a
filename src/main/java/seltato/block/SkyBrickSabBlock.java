/*
 * Registers a stone-material slab named sky_brick_sab and its block item in
 * TabRiftstormBlocksItemGroup.tab, using the same property chain as the other sky brick blocks.
 * The item supplier reads the injected block field for its registry name, so the block must
 * already be registered when that supplier runs.
 */
package seltato.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.properties.SlabType;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

import seltato.SeltaToModElements;
import seltato.itemgroup.TabRiftstormBlocksItemGroup;

@SeltaToModElements.ModElement.Tag
public class SkyBrickSabBlock extends SeltaToModElements.ModElement {
	@ObjectHolder("riftstorm_rpg:sky_brick_sab")
	public static final Block block = null;

	public SkyBrickSabBlock(SeltaToModElements instance) {
		super(instance, 213);
	}

	@Override
	public void initElements() {
		// The supplier defers building CustomBlock until it is invoked. The item then reuses the
		// block's registry name.
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(TabRiftstormBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends SlabBlock {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f).func_200951_a(0)
					.harvestLevel(0).harvestTool(ToolType.PICKAXE));
			setRegistryName("sky_brick_sab");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Counts in a non-empty superclass result are kept as they are. The slab-type count
			// below is used only when that list is empty: 2 for a double slab, 1 for any other
			// type.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// a double slab drops two items
			return Collections.singletonList(new ItemStack(this, state.func_177229_b(field_196505_a) == SlabType.DOUBLE ? 2 : 1));
		}
	}
}
