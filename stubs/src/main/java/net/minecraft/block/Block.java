// Stand-in for Minecraft's Block (not the real class): a block type with its states and properties.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> implements IItemProvider {
	protected final StateContainer<Block, BlockState> field_176227_L;
	private BlockState defaultState;
	final Material material;
	final Properties properties;

	public Block(Properties properties) {
		this.properties = properties;
		this.material = properties.material;
		StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>(this);
		func_206840_a(builder);
		field_176227_L = builder.create(BlockState::new);
		defaultState = field_176227_L.func_177621_b();
	}

	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
	}

	public StateContainer<Block, BlockState> func_176194_O() {
		return field_176227_L;
	}

	public final BlockState func_176223_P() {
		return defaultState;
	}

	protected final void func_180632_j(BlockState state) {
		defaultState = state;
	}

	public Properties getProperties() {
		return properties;
	}

	public BlockState func_185499_a(BlockState state, Rotation rotation) {
		return state;
	}

	public BlockState func_196258_a(BlockItemUseContext context) {
		return func_176223_P();
	}

	public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
		return state;
	}

	public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
		return !isSolidSide(state, reader, pos, Direction.UP);
	}

	public boolean func_220081_d(BlockState state, IBlockReader reader, BlockPos pos) {
		return material.isSolid() && properties.blocksMovement && !properties.notSolid;
	}

	/** True for blocks that walls, fences and panes never attach to. */
	public static boolean func_220073_a(Block block) {
		// Only oak leaves, barrier, melon and pumpkin count in this stub; Minecraft also counts
		// every other kind of leaves, carved pumpkins, jack o'lanterns and shulker boxes.
		return block == Blocks.BARRIER || block == Blocks.OAK_LEAVES || block == Blocks.MELON || block == Blocks.PUMPKIN;
	}

	/** The loot-table drops; the stand-in loads no loot tables, so none. */
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
		return new ArrayList<>();
	}

	public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos, PlayerEntity player) {
		return new ItemStack(this, 1);
	}

	/** Full faces are sturdy; shaped blocks override this. */
	public boolean isSolidSide(BlockState state, IBlockReader reader, BlockPos pos, Direction face) {
		// The face, reader and position are ignored, so every face gets the same answer from
		// material and movement alone; Minecraft checks the named face of the block's shape.
		return material.isSolid() && properties.blocksMovement;
	}

	public VoxelShape getCollisionShape(BlockState state, IBlockReader reader, BlockPos pos) {
		// Any block that blocks movement collides as a full cube unless it overrides this;
		// Minecraft uses the block's own shape.
		return properties.blocksMovement ? VoxelShapes.fullCube() : VoxelShapes.empty();
	}

	public IFluidState getFluidState(BlockState state) {
		if (this == Blocks.field_150355_j)
			return Fluids.field_204546_a.getDefaultState();
		if (this == Blocks.field_150353_l)
			return Fluids.LAVA.getDefaultState();
		if (state.func_196959_b(BlockStateProperties.WATERLOGGED) && state.func_177229_b(BlockStateProperties.WATERLOGGED))
			return Fluids.field_204546_a.getDefaultState();
		return Fluids.EMPTY.getDefaultState();
	}

	public boolean isReplaceable(BlockState state, BlockItemUseContext context) {
		// The context is ignored; Minecraft also refuses replacement when the item being placed is
		// this block's own item.
		return material.isReplaceable();
	}

	public void onBlockAdded(BlockState state, World world, BlockPos pos, BlockState oldState) {
	}

	public void tick(BlockState state, World world, BlockPos pos, Random random) {
	}

	@Override
	public Item asItem() {
		Item air = Items.AIR; // loads the vanilla block items first
		Item item = Item.BLOCK_TO_ITEM.get(this);
		return item == null ? air : item;
	}

	@Override
	public String toString() {
		return "Block{" + getRegistryName() + "}";
	}

	public static class Properties {
		final Material material;
		SoundType soundType = SoundType.field_185851_d;
		float hardness;
		float resistance;
		int lightValue;
		boolean blocksMovement = true;
		boolean notSolid;
		int harvestLevel = -1;
		ToolType harvestTool;

		private Properties(Material material) {
			this.material = material;
		}

		public static Properties func_200945_a(Material material) {
			return new Properties(material);
		}

		public Properties func_200947_a(SoundType soundType) {
			this.soundType = soundType;
			return this;
		}

		public Properties func_200948_a(float hardness, float resistance) {
			this.hardness = hardness;
			this.resistance = Math.max(0, resistance);
			return this;
		}

		public Properties func_200951_a(int lightValue) {
			this.lightValue = lightValue;
			return this;
		}

		public Properties func_200942_a() {
			blocksMovement = false;
			notSolid = true;
			return this;
		}

		public Properties func_226896_b_() {
			notSolid = true;
			return this;
		}

		public Properties harvestLevel(int harvestLevel) {
			this.harvestLevel = harvestLevel;
			return this;
		}

		public Properties harvestTool(ToolType harvestTool) {
			this.harvestTool = harvestTool;
			return this;
		}

		public Material getMaterial() {
			return material;
		}

		public SoundType getSoundType() {
			return soundType;
		}

		public float getHardness() {
			return hardness;
		}

		public float getResistance() {
			return resistance;
		}

		public int getLightValue() {
			return lightValue;
		}

		public boolean blocksMovement() {
			return blocksMovement;
		}

		public boolean isNotSolid() {
			return notSolid;
		}

		public int getHarvestLevel() {
			return harvestLevel;
		}

		public ToolType getHarvestTool() {
			return harvestTool;
		}
	}
}
