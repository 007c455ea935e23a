/*
 * Registers a plain full block with a block item in the TabRiftstormBlocksItemGroup tab. The block
 * adds nothing beyond its properties and a fallback that drops itself when the loot table is
 * empty.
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
import net.minecraftforge.registries.ObjectHolder;

import seltato.SeltaToModElements;
import seltato.itemgroup.TabRiftstormBlocksItemGroup;

@SeltaToModElements.ModElement.Tag
public class DarkBandageBlockBlock extends SeltaToModElements.ModElement {
	@ObjectHolder("riftstorm_rpg:dark_bandage_block")
	public static final Block block = null;
	public DarkBandageBlockBlock(SeltaToModElements instance) {
		// Passes 135 to the ModElement constructor as it stands.
		super(instance, 135);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(TabRiftstormBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Unlike the brick blocks, it sets no harvest level or tool and uses
			// Material.field_151580_n with the values 1f and 3.5f.
			super(Block.Properties.func_200945_a(Material.field_151580_n).func_200947_a(SoundType.field_185854_g).func_200948_a(1f, 3.5f).func_200951_a(0));
            setRegistryName("dark_bandage_block");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Non-empty loot results are returned as they are; an empty list is replaced by one of
			// this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
