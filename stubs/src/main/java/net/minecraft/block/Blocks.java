// Stand-in for Minecraft's Blocks (not the real class): the vanilla blocks that the mod and its tests name,
// as plain blocks with their registry names.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class Blocks {
	/**
	 * Air, water, lava, grass, sand, ice, vine, cactus, leaves, melon and pumpkin are plain Block
	 * or FallingBlock objects in this stub, while vanilla gives each its own block class. Only the
	 * sands get a sound type, unlike vanilla, which also sets sounds on grass, dirt, leaves, the
	 * fence gate and others.
	 */
	public static final Block field_150350_a = make("air", new Block(Block.Properties.func_200945_a(Material.AIR).func_200942_a()));
	public static final Block STONE = make("stone", new Block(rock(1.5f)));
	public static final Block GRASS_BLOCK = make("grass_block", new Block(Block.Properties.func_200945_a(Material.field_151577_b).func_200948_a(0.6f, 0.6f)));
	public static final Block DIRT = make("dirt", new Block(Block.Properties.func_200945_a(Material.EARTH).func_200948_a(0.5f, 0.5f)));
	public static final Block field_150355_j = make("water", new Block(Block.Properties.func_200945_a(Material.WATER).func_200942_a()));
	public static final Block field_150353_l = make("lava", new Block(Block.Properties.func_200945_a(Material.LAVA).func_200942_a().func_200951_a(15)));
	public static final Block field_150354_m = make("sand", new FallingBlock(sand()));
	public static final Block field_196611_F = make("red_sand", new FallingBlock(sand()));
	public static final Block field_150322_A = make("sandstone", new Block(rock(0.8f)));
	public static final Block field_196583_aj = make("chiseled_sandstone", new Block(rock(0.8f)));
	public static final Block field_196585_ak = make("cut_sandstone", new Block(rock(0.8f)));
	public static final Block field_196580_bH = make("smooth_sandstone", new Block(rock(2f)));
	public static final Block field_180395_cM = make("red_sandstone", new Block(rock(0.8f)));
	public static final Block field_196798_hA = make("chiseled_red_sandstone", new Block(rock(0.8f)));
	public static final Block field_196799_hB = make("cut_red_sandstone", new Block(rock(0.8f)));
	public static final Block field_196582_bJ = make("smooth_red_sandstone", new Block(rock(2f)));
	public static final Block field_150372_bz = make("sandstone_stairs", new StairsBlock(field_150322_A.func_176223_P(), rock(0.8f)));
	public static final Block field_180396_cN = make("red_sandstone_stairs", new StairsBlock(field_180395_cM.func_176223_P(), rock(0.8f)));
	public static final Block field_222439_lc = make("smooth_sandstone_stairs", new StairsBlock(field_196580_bH.func_176223_P(), rock(2f)));
	public static final Block field_222408_kW = make("smooth_red_sandstone_stairs", new StairsBlock(field_196582_bJ.func_176223_P(), rock(2f)));
	public static final Block field_196640_bx = make("sandstone_slab", new SlabBlock(rock(2f)));
	public static final Block field_196578_bE = make("red_sandstone_slab", new SlabBlock(rock(2f)));
	public static final Block field_222402_hL = make("cut_sandstone_slab", new SlabBlock(rock(2f)));
	public static final Block field_222403_hT = make("cut_red_sandstone_slab", new SlabBlock(rock(2f)));
	public static final Block field_222452_lp = make("smooth_sandstone_slab", new SlabBlock(rock(2f)));
	public static final Block field_222447_lk = make("smooth_red_sandstone_slab", new SlabBlock(rock(2f)));
	public static final Block field_222417_lF = make("sandstone_wall", new WallBlock(rock(0.8f)));
	public static final Block field_222461_ly = make("red_sandstone_wall", new WallBlock(rock(0.8f)));
	public static final Block field_150341_Y = make("mossy_cobblestone", new Block(rock(2f)));
	public static final Block field_150343_Z = make("obsidian", new Block(rock(50f)));
	public static final Block field_150432_aD = make("ice", new Block(Block.Properties.func_200945_a(Material.ICE).func_200948_a(0.5f, 0.5f).func_226896_b_()));
	public static final Block field_150395_bd = make("vine", new Block(Block.Properties.func_200945_a(Material.TALL_PLANTS).func_200942_a()));
	public static final Block field_150434_aF = make("cactus", new Block(Block.Properties.func_200945_a(Material.CACTUS).func_200948_a(0.4f, 0.4f)));
	public static final Block OAK_FENCE_GATE = make("oak_fence_gate", new FenceGateBlock(Block.Properties.func_200945_a(Material.field_151575_d).func_200948_a(2f, 3f)));
	public static final Block OAK_LEAVES = make("oak_leaves", new Block(Block.Properties.func_200945_a(Material.LEAVES).func_200948_a(0.2f, 0.2f).func_226896_b_()));
	public static final Block BARRIER = make("barrier", new Block(rock(-1f)));
	public static final Block MELON = make("melon", new Block(Block.Properties.func_200945_a(Material.GOURD).func_200948_a(1f, 1f)));
	public static final Block PUMPKIN = make("pumpkin", new Block(Block.Properties.func_200945_a(Material.GOURD).func_200948_a(1f, 1f)));

	/**
	 * This stub uses the hardness as the blast resistance too, unlike vanilla, which gives stone
	 * 6, obsidian 1200 and the barrier a very large resistance rather than -1.
	 */
	private static Block.Properties rock(float hardness) {
		return Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(hardness, hardness);
	}

	private static Block.Properties sand() {
		return Block.Properties.func_200945_a(Material.SAND).func_200948_a(0.5f, 0.5f).func_200947_a(SoundType.SAND);
	}

	private static Block make(String name, Block block) {
		return block.setRegistryName("minecraft:" + name);
	}
}
