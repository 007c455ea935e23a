/*
 * Registers a stairs form of desert_brick_pol with a block item in the TabRiftstormBlocksItemGroup
 * tab. StairsBlock needs a base state, which is built inline. Like the other variants, it drops
 * one of itself when the loot table is empty.
 */
package seltato.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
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
public class DesertBrickPolStairsBlock extends SeltaToModElements.ModElement {
	@ObjectHolder("riftstorm_rpg:desert_brick_pol_stairs")
	public static final Block block = null;
	public DesertBrickPolStairsBlock(SeltaToModElements instance) {
		// 225 is handed to ModElement untouched.
		super(instance, 225);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// block is read when the supplier runs, not when it is queued, so the stairs must already
		// be injected at that point.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(TabRiftstormBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// The base state comes from a separate Block made inline with only the material and
			// the values 1f and 10f, and no sound or tool settings. The second Properties chain,
			// with sound, pickaxe and harvest level, belongs to the stairs block itself.
			super(new Block(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1f, 10f)).func_176223_P(),
					Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f).func_200951_a(0)
							.harvestLevel(0).harvestTool(ToolType.PICKAXE));
            setRegistryName("desert_brick_pol_stairs");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Uses the loot table's result when it is not empty; otherwise one stairs item.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
