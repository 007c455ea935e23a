/*
 * Registers a FallingBlock-based decoration with a block item in the RiftstormDecoItemGroup tab,
 * and sets its render layer during client setup. Middle-click picking and the empty-loot fallback
 * both yield CoconutItemItem.block instead of this block's own item. Two inherited checks are
 * replaced by fixed answers.
 */
package seltato.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FallingBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import seltato.SeltaToModElements;
import seltato.item.CoconutItemItem;
import seltato.itemgroup.RiftstormDecoItemGroup;

@SeltaToModElements.ModElement.Tag
public class Coconut2Block extends SeltaToModElements.ModElement {
	@ObjectHolder("riftstorm_rpg:coconut_2")
	public static final Block block = null;
	public Coconut2Block(SeltaToModElements instance) {
		// Hands the number 86 to ModElement as given.
		super(instance, 86);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The block field is read only when this supplier runs, so injection must already have
		// filled it.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(RiftstormDecoItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Marked for the client distribution only; block is passed straight to setRenderLayer, so
		// it must already be injected by client setup.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends FallingBlock {
		public CustomBlock() {
			// Material and sound differ from the brick blocks, and the chain ends with
			// func_226896_b_().
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(0.55f, 4f).func_200951_a(0)
					.func_226896_b_());
            setRegistryName("coconut_2");
		}

		@Override
		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Returns false for every state, reader and position, replacing the inherited answer.
			return false;
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			// Returns true for every state, reader and position.
			return true;
		}

		@Override
		public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos, PlayerEntity player) {
			// Picking gives one CoconutItemItem.block, not a coconut_2 block item.
			return new ItemStack(CoconutItemItem.block, 1);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot-table drops win when present; only an empty list falls back to one
			// CoconutItemItem.block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(CoconutItemItem.block, 1));
		}
	}
}
