/*
 * Registers the chiseled desert brick as a plain block with a block item in the
 * TabRiftstormBlocksItemGroup tab. It shares the brick properties, including pickaxe harvesting at
 * level 0, and falls back to dropping itself when loot is empty.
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
public class DesertBrickChiseledBlock extends SeltaToModElements.ModElement {
	@ObjectHolder("riftstorm_rpg:desert_brick_chiseled")
	public static final Block block = null;
	public DesertBrickChiseledBlock(SeltaToModElements instance) {
		// The constructor forwards the number 228 to ModElement unchanged.
		super(instance, 228);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item is built only when its supplier runs, by which time block must be injected, or
		// getRegistryName throws NullPointerException.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(TabRiftstormBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Same material, sound, values and tool settings as desert_brick; only the registry
			// name differs.
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f).func_200951_a(0)
					.harvestLevel(0).harvestTool(ToolType.PICKAXE));
            setRegistryName("desert_brick_chiseled");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Returns the loot table's own list if it has anything, otherwise one of this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
