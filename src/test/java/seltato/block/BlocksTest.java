/*
 * Checks the mod's decorative blocks in a live world. The first test confirms that every tagged
 * element loads once and in order, and that each listed block has a BlockItem in the expected tab.
 * The other tests cover how the blocks drop, place, connect, rotate, fall and collide. Most tests
 * place blocks through useOn so that the item's own placement runs, then read the resulting
 * BlockState or break the block with breakBlock and inspect what it leaves. The world and player
 * fields are built again for each test under JUnit's default per-method lifecycle, so one test's
 * blocks and drops do not carry into another.
 */
package seltato.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FallingBlock;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.WallBlock;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.ItemStack;
import net.minecraft.state.properties.Half;
import net.minecraft.state.properties.SlabType;
import net.minecraft.state.properties.StairsShape;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.loading.Launcher;

import seltato.GameTest;
import seltato.SeltaToMod;
import seltato.SeltaToModElements;
import seltato.item.CoconutItemItem;
import seltato.itemgroup.RiftstormDecoItemGroup;
import seltato.itemgroup.TabRiftstormBlocksItemGroup;

class BlocksTest extends GameTest {
	/**
	 * Registry paths of the 28 blocks checked for a block, a BlockItem and a tab; lookups match
	 * the exact string, so each spelling here must equal the registered path as it stands.
	 */
	static final List<String> BLOCKS = List.of("cave_brick_wall", "coconut_2", "dark_bandage_block", "desert_brick", "desert_brick_chiseled",
			"desert_brick_pol", "desert_brick_pol_slab", "desert_brick_pol_stairs", "ice_brick_polished", "ice_brick_polished_s_lab",
			"ice_brick_polished_stars", "ice_brick_slab", "ice_brick_wall", "ice_bricks_stairs", "jug_deco", "palm_log", "palm_log_clear",
			"palm_planks", "palm_slab", "palm_stairs", "palm_wood", "palm_wood_clear", "sky_brick_pol", "sky_brick_pol_slab",
			"sky_brick_pol_stairs", "sky_brick_pol_wall", "sky_brick_sab", "sky_brick_stairs");
	final World world = world();
	final ServerPlayerEntity player = player(world);

	@Test
	void modLoadsEveryElementOnceInSortOrderWithItsBlocksInTheirTabs() {
		// Three rules are checked on the loaded elements: their count equals the number of Tag
		// annotations in the first scan-data entry, no element class appears twice, and each
		// element compares strictly below the next, so two elements with equal sort keys also
		// fail.
		SeltaToMod mod = (SeltaToMod) Launcher.load();
		List<SeltaToModElements.ModElement> elements = mod.elements.getElements();
		long tagged = ModList.get().getAllScanData().get(0).getAnnotations().stream()
				.filter(a -> a.getAnnotationType().getClassName().equals(SeltaToModElements.ModElement.Tag.class.getName())).count();
		assertEquals(tagged, elements.size());
		assertEquals(elements.size(), elements.stream().map(Object::getClass).collect(Collectors.toSet()).size());
		for (int i = 1; i < elements.size(); i++)
			assertTrue(elements.get(i - 1).compareTo(elements.get(i)) < 0);
		for (String name : BLOCKS) {
			Block block = block(name);
			assertNotNull(block, name);
			// The cast throws ClassCastException if the registered item is not a BlockItem, which
			// fails the test as well.
			BlockItem item = (BlockItem) item(name);
			assertSame(block, item.getBlock(), name);
			// Only coconut_2 and jug_deco belong in the deco tab; every other listed name must be
			// in the blocks tab.
			boolean deco = name.equals("coconut_2") || name.equals("jug_deco");
			assertSame(deco ? RiftstormDecoItemGroup.tab : TabRiftstormBlocksItemGroup.tab, item.getGroup(), name);
		}
		// The static block field of CaveBrickWallBlock must be the very instance found in the
		// registry.
		assertSame(block("cave_brick_wall"), CaveBrickWallBlock.block);
		assertSame(RenderType.func_228643_e_(), RenderTypeLookup.getRenderType(Coconut2Block.block));
		assertSame(RenderType.func_228643_e_(), RenderTypeLookup.getRenderType(JugDecoBlock.block));
	}

	@Test
	void launcherPrintsWhatLoaded() {
		// System.out is swapped for a buffer only while Launcher.main runs, and the finally block
		// restores it even if main throws, so later test output is not captured.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			Launcher.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		// Both lines are searched as substrings of everything printed, so extra output or a
		// different order does not matter.
		assertTrue(printed.toString().contains("block riftstorm_rpg:palm_log"));
		assertTrue(printed.toString().contains("item riftstorm_rpg:palm_log in tabtab_riftstorm_blocks"));
	}

	private List<ItemStack> breakBlock(BlockPos pos) {
		// The true flag makes destroyBlock drop the block's items, and the returned list then
		// holds every item entity in the world, not only this break's drop.
		world.destroyBlock(pos, true);
		return drops(world);
	}

	@Test
	void brokenBlocksDropThemselvesPalmWoodAsLogCoconutAsItem() {
		BlockPos pos = new BlockPos(0, 64, 0);
		world.setBlockState(pos, block("desert_brick").func_176223_P());
		// The first break in a fresh world leaves a single item entity, so get(0) is the
		// desert_brick drop.
		assertSame(item("desert_brick"), breakBlock(pos).get(0).func_77973_b());
		world.setBlockState(pos.func_177977_b(), Blocks.STONE.func_176223_P());
		// The earlier drop still lies at pos while a new desert_brick is placed there from the top
		// of the stone below.
		useOn(player, new ItemStack(item("desert_brick"), 1), pos.func_177977_b(), Direction.UP);
		assertSame(block("desert_brick"), world.func_180495_p(pos).func_177230_c(), "its drop lying there does not stop the placing");
		// func_70106_y is called on every entity so that the old drop is gone and get(0) after the
		// next break is the palm wood's drop.
		world.getEntities().forEach(e -> e.func_70106_y());
		world.setBlockState(pos, PalmWoodBlock.block.func_176223_P());
		assertSame(PalmLogBlock.block.asItem(), breakBlock(pos).get(0).func_77973_b());
		BlockState wood = PalmWoodBlock.block.func_176223_P();
		// Picking palm wood must also give the palm log item, even with null passed as the hit
		// result.
		assertSame(PalmLogBlock.block.asItem(), wood.func_177230_c().getPickBlock(wood, null, world, pos, player).func_77973_b());
		world.getEntities().forEach(e -> e.func_70106_y());
		world.setBlockState(pos, Coconut2Block.block.func_176223_P());
		// Coconut2Block drops CoconutItemItem.block rather than an item of its own block, and its
		// pick result must match that item.
		assertSame(CoconutItemItem.block, breakBlock(pos).get(0).func_77973_b());
		BlockState coconut = Coconut2Block.block.func_176223_P();
		assertSame(CoconutItemItem.block, coconut.func_177230_c().getPickBlock(coconut, null, world, pos, player).func_77973_b());
	}

	@Test
	void slabPlacedIntoSlabBecomesDoubleAndDropsTwo() {
		BlockPos ground = new BlockPos(0, 63, 0), pos = ground.func_177984_a();
		world.setBlockState(ground, Blocks.STONE.func_176223_P());
		// One stack of two is reused for both clicks, so each placement takes one item from it and
		// the stack ends empty.
		ItemStack slabs = new ItemStack(item("palm_slab"), 2);
		// Clicking the top face of the stone at y 63 places the first slab at y 64 as a BOTTOM
		// slab.
		useOn(player, slabs, ground, Direction.UP);
		assertEquals(SlabType.BOTTOM, world.func_180495_p(pos).func_177229_b(SlabBlock.field_196505_a));
		// Clicking the top face of that bottom slab merges the second slab into the same position
		// instead of placing it above.
		useOn(player, slabs, pos, Direction.UP);
		assertEquals(SlabType.DOUBLE, world.func_180495_p(pos).func_177229_b(SlabBlock.field_196505_a));
		assertTrue(slabs.func_190926_b());
		// The double slab breaks into one stack of count 2, not into two stacks of one.
		assertEquals(2, breakBlock(pos).get(0).getCount());
	}

	@Test
	void stairsFacePlayerTakeHalfFromClickTurnCornersAndDropOne() {
		BlockPos ground = new BlockPos(0, 63, 0), pos = ground.func_177984_a();
		world.setBlockState(ground, Blocks.STONE.func_176223_P());
		// Yaw is set before each placement because the stairs take FACING from the way the player
		// looks.
		player.field_70177_z = 180; // looking north
		useOn(player, new ItemStack(item("palm_stairs"), 1), ground, Direction.UP);
		BlockState stairs = world.func_180495_p(pos);
		assertEquals(Direction.NORTH, stairs.func_177229_b(StairsBlock.FACING));
		assertEquals(Half.BOTTOM, stairs.func_177229_b(StairsBlock.HALF));
		world.setBlockState(new BlockPos(0, 66, 0), Blocks.STONE.func_176223_P());
		// Clicking the bottom face of the stone at y 66 aims at (0.5, 66.0, 0.5) and places the
		// stairs at y 65, which must give the TOP half.
		useOn(player, new ItemStack(item("palm_stairs"), 1), new BlockPos(0, 66, 0), Direction.DOWN);
		assertEquals(Half.TOP, world.func_180495_p(new BlockPos(0, 65, 0)).func_177229_b(StairsBlock.HALF));
		// The stone at pos.func_177978_c().func_177977_b() is clicked on its top face so that the
		// third stairs lands beside the first, at the same height.
		world.setBlockState(pos.func_177978_c().func_177977_b(), Blocks.STONE.func_176223_P());
		player.field_70177_z = 90; // looking west: its back meets the first stairs' side
		useOn(player, new ItemStack(item("palm_stairs"), 1), pos.func_177978_c().func_177977_b(), Direction.UP);
		// Placing the third stairs updates the neighbouring first stairs, whose SHAPE must become
		// OUTER_LEFT.
		assertEquals(StairsShape.OUTER_LEFT, world.func_180495_p(pos).func_177229_b(StairsBlock.SHAPE));
		// Even in its OUTER_LEFT shape, the first stairs breaks into one item.
		assertEquals(1, breakBlock(pos).get(0).getCount());
	}

	@Test
	void wallsConnectToWallsInLineGatesAndSolidFacesWithPostRule() {
		BlockPos pos = new BlockPos(0, 64, 0);
		// Each side of pos gets a different neighbour before the wall is placed: another wall,
		// stone, an oak fence gate set to face NORTH, and leaves; the stone below is the support
		// that is clicked.
		world.setBlockState(pos.func_177978_c(), block("ice_brick_wall").func_176223_P());
		world.setBlockState(pos.func_177968_d(), Blocks.STONE.func_176223_P());
		world.setBlockState(pos.func_177974_f(), Blocks.OAK_FENCE_GATE.func_176223_P().func_206870_a(FenceGateBlock.field_185512_D, Direction.NORTH));
		world.setBlockState(pos.func_177976_e(), Blocks.OAK_LEAVES.func_176223_P());
		world.setBlockState(pos.func_177977_b(), Blocks.STONE.func_176223_P());
		useOn(player, new ItemStack(item("cave_brick_wall"), 1), pos.func_177977_b(), Direction.UP);
		BlockState wall = world.func_180495_p(pos);
		assertTrue(wall.func_177229_b(WallBlock.field_196409_a) && wall.func_177229_b(WallBlock.field_196413_c));
		assertTrue(wall.func_177229_b(WallBlock.field_196411_b), "a gate facing north lines up with an east neighbour");
		assertFalse(wall.func_177229_b(WallBlock.field_196414_y), "leaves are never attached to");
		assertTrue(wall.func_177229_b(WallBlock.field_176256_a));
		// Removing the gate recomputes that side only, leaving a straight north-south run without a post.
		world.setBlockState(pos.func_177974_f(), Blocks.field_150350_a.func_176223_P());
		wall = world.func_180495_p(pos);
		assertFalse(wall.func_177229_b(WallBlock.field_196411_b));
		assertTrue(wall.func_177229_b(WallBlock.field_196409_a) && wall.func_177229_b(WallBlock.field_196413_c));
		assertFalse(wall.func_177229_b(WallBlock.field_176256_a));
		// A block above raises the post again.
		world.setBlockState(pos.func_177984_a(), Blocks.STONE.func_176223_P());
		assertTrue(world.func_180495_p(pos).func_177229_b(WallBlock.field_176256_a));
	}

	@Test
	void wallPlacedInWaterIsWaterlogged() {
		BlockPos pos = new BlockPos(5, 64, 5);
		world.setBlockState(pos.func_177977_b(), Blocks.STONE.func_176223_P());
		// Water fills pos before the click, so the wall is placed into water and must report
		// field_204514_u as true.
		world.setBlockState(pos, Blocks.field_150355_j.func_176223_P());
		useOn(player, new ItemStack(item("sky_brick_pol_wall"), 1), pos.func_177977_b(), Direction.UP);
		assertTrue(world.func_180495_p(pos).func_177229_b(WallBlock.field_204514_u));
	}

	@Test
	void palmLogFacingFollowsClickedFaceAndTurnsWithRotation() {
		BlockPos pos = new BlockPos(0, 64, 0);
		world.setBlockState(pos, Blocks.STONE.func_176223_P());
		// Each pair gives the clicked face and the FACING expected. Every click hits the same
		// stone and places the log on a different side of it, so no placement lands on an earlier
		// log. For example, clicking WEST puts a log at pos.offset(WEST) that must face UP.
		Object[][] cases = {{Direction.WEST, Direction.UP}, {Direction.EAST, Direction.UP}, {Direction.NORTH, Direction.EAST},
				{Direction.SOUTH, Direction.EAST}, {Direction.UP, Direction.SOUTH}, {Direction.DOWN, Direction.SOUTH}};
		for (Object[] c : cases) {
			Direction face = (Direction) c[0];
			useOn(player, new ItemStack(item("palm_log"), 1), pos, face);
			BlockState log = world.func_180495_p(pos.offset(face));
			assertEquals(c[1], log.func_177229_b(PalmLogBlock.CustomBlock.FACING), "clicked " + face);
		}
		// The rotation checks use states built in code, so they test the block's rotate handling
		// apart from placement.
		BlockState up = PalmLogBlock.block.func_176223_P().func_206870_a(PalmLogBlock.CustomBlock.FACING, Direction.UP);
		assertEquals(Direction.WEST, up.func_185907_a(Rotation.CLOCKWISE_90).func_177229_b(PalmLogBlock.CustomBlock.FACING));
		BlockState east = up.func_206870_a(PalmLogBlock.CustomBlock.FACING, Direction.EAST);
		assertEquals(Direction.UP, east.func_185907_a(Rotation.COUNTERCLOCKWISE_90).func_177229_b(PalmLogBlock.CustomBlock.FACING));
	}

	@Test
	void coconutFallsAndJugLetsEntitiesThrough() {
		assertTrue(Coconut2Block.block instanceof FallingBlock);
		BlockPos ground = new BlockPos(0, 60, 0);
		world.setBlockState(ground, Blocks.STONE.func_176223_P());
		// The coconut starts at y 65, four blocks above the stone's top; after three ticks it must
		// rest at y 61, leaving y 65 empty.
		world.setBlockState(ground.add(0, 5, 0), Coconut2Block.block.func_176223_P());
		tick(world, 3);
		assertSame(Coconut2Block.block, world.func_180495_p(ground.func_177984_a()).func_177230_c());
		assertTrue(world.func_175623_d(ground.add(0, 5, 0)));
		BlockPos jug = new BlockPos(3, 61, 0);
		world.setBlockState(jug, JugDecoBlock.block.func_176223_P());
		// The stone's shape is checked too, so an empty result for the jug cannot come from a
		// shape lookup that is empty for everything.
		assertTrue(world.func_180495_p(jug).getCollisionShape(world, jug).isEmpty());
		assertFalse(world.func_180495_p(ground).getCollisionShape(world, ground).isEmpty());
	}
}
