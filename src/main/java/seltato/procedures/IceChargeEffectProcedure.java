/*
 * Converts the block one above a given position: a block matching Blocks.field_150355_j becomes
 * Blocks.field_150432_aD, and one matching Blocks.field_150353_l becomes Blocks.field_150343_Z.
 * The static executeProcedure reads entity, coordinates and world from a dependency map. Each
 * conversion that happens also puts the IceChargeItem item on cooldown for a player and takes one
 * from their inventory. The class has no fields, so each call stands alone.
 */
package seltato.procedures;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

import seltato.SeltaToModElements;
import seltato.item.IceChargeItem;

/**
 * Turns water above the given position into ice and lava into obsidian, consuming an ice charge
 */
@SeltaToModElements.ModElement.Tag
public class IceChargeEffectProcedure extends SeltaToModElements.ModElement {
	/**
	 * Hands the shared SeltaToModElements instance and the fixed number 577 to ModElement; nothing
	 * else is set up here.
	 */
	public IceChargeEffectProcedure(SeltaToModElements instance) {
		super(instance, 577);
	}

	/**
	 * Needs the keys entity, x, y, z and world. A key that is absent logs an error, while a key
	 * present with a null value returns silently; in both cases the world is left untouched.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure IceChargeEffect!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure IceChargeEffect!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure IceChargeEffect!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure IceChargeEffect!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure IceChargeEffect!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A coordinate may arrive boxed as Integer or Double; the ternary unboxes either one to
		// double, and any other type fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The target is the block above the position. The (int) cast truncates toward zero, so x =
		// -2.7, y = 64.5, z = 3.9 gives BlockPos(-2, 65, 3), not the floored column -3.
		if (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z)).func_177230_c() == Blocks.field_150355_j.func_176223_P().func_177230_c()) {
			// Both writes use flag 3, which updates neighbouring blocks and sends the change to
			// clients.
			world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z), Blocks.field_150350_a.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z), Blocks.field_150432_aD.func_176223_P(), 3);
			// Only players get the 25-tick cooldown (1.25 seconds at 20 ticks per second); other
			// entities still cause the conversion but lose nothing.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_184811_cZ().func_185145_a(new ItemStack(IceChargeItem.block, 1).func_77973_b(), 25);
			if (entity instanceof PlayerEntity) {
				// The predicate matches any stack whose item equals the ice charge item, and the
				// count 1 removes at most one item. If the player holds none, the block has still
				// changed.
				ItemStack _stktoremove = new ItemStack(IceChargeItem.block, 1);
				((PlayerEntity) entity).field_71071_by.func_195408_a(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1);
			}
		}
		// Repeats the test on the same position, so it acts only if the block there still matches
		// after the step above.
		if (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z)).func_177230_c() == Blocks.field_150355_j.func_176223_P().func_177230_c()) {
			world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z), Blocks.field_150350_a.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z), Blocks.field_150432_aD.func_176223_P(), 3);
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_184811_cZ().func_185145_a(new ItemStack(IceChargeItem.block, 1).func_77973_b(), 25);
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(IceChargeItem.block, 1);
				((PlayerEntity) entity).field_71071_by.func_195408_a(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1);
			}
		}
		// Same pattern for Blocks.field_150353_l, replaced by Blocks.field_150343_Z. These checks
		// see the position as the earlier steps left it.
		if (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z)).func_177230_c() == Blocks.field_150353_l.func_176223_P().func_177230_c()) {
			world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z), Blocks.field_150350_a.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z), Blocks.field_150343_Z.func_176223_P(), 3);
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_184811_cZ().func_185145_a(new ItemStack(IceChargeItem.block, 1).func_77973_b(), 25);
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(IceChargeItem.block, 1);
				((PlayerEntity) entity).field_71071_by.func_195408_a(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1);
			}
		}
		if (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z)).func_177230_c() == Blocks.field_150353_l.func_176223_P().func_177230_c()) {
			world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z), Blocks.field_150350_a.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z), Blocks.field_150343_Z.func_176223_P(), 3);
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_184811_cZ().func_185145_a(new ItemStack(IceChargeItem.block, 1).func_77973_b(), 25);
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(IceChargeItem.block, 1);
				((PlayerEntity) entity).field_71071_by.func_195408_a(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1);
			}
		}
	}
}
