/*
 * Replaces the block at one position with a paired block and charges the supplied item stack for
 * each replacement. The stack, coordinates and world all come from a string-keyed dependency map.
 * After all five inputs are checked, thirteen source-to-target block pairs are tried in a fixed
 * order. On a match, a branch builds the target's default state, carries over the old state's
 * property values that the target also holds, writes it back, and then makes one call on the
 * stack. Nothing is kept between calls: all state lives in the map, the world and the stack.
 */
package seltato.procedures;

import java.util.Map;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.state.IProperty;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

import seltato.SeltaToModElements;
import seltato.block.RedSandcastleBlock;
import seltato.block.RedSandstonePillarBlock;
import seltato.block.SandcastleBlock;
import seltato.block.SandstonePillarBlock;

/**
 * Holds no fields and does all of its work in the static method, so callers never need an instance
 * to run the effect.
 */
@SeltaToModElements.ModElement.Tag
public class DesertRodRedEffectProcedure extends SeltaToModElements.ModElement {
	/**
	 * Only forwards to the base element; the static method below never reads this instance.
	 */
	public DesertRodRedEffectProcedure(SeltaToModElements instance) {
		super(instance, 784);
	}

	/**
	 * Needs the keys itemstack, x, y, z and world. The pair checks are separate ifs, not else-if,
	 * and each one reads the block again. So a block written by one branch is tested by every
	 * later branch at the same position. If a target ever matched a later source, a single call
	 * would convert the block twice and charge the stack twice.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key prints an error before returning, but a key that is present with a null
		// value returns silently. Checks run in this order, so only the first failing key is
		// reported.
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				System.err.println("Failed to load dependency itemstack for procedure DesertRodRedEffect!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure DesertRodRedEffect!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure DesertRodRedEffect!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure DesertRodRedEffect!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure DesertRodRedEffect!");
			return;
		}
		// itemstack and world are cast without a type check, so a value of the wrong type throws
		// ClassCastException here.
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Each coordinate may arrive as Integer or Double; any other type fails the (double) cast.
		// The (int) casts below round toward zero, so 4.8 becomes 4 and -4.8 becomes -4.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Compares blocks, not full states: the block in the state at the position is tested
		// against the block of the source's default state. Any variant of the source block
		// therefore matches.
		if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == SandcastleBlock.block.func_176223_P().func_177230_c())) {
			{
				// Every branch rebuilds the position from the same truncated coordinates, so all
				// branches act on one block.
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = RedSandcastleBlock.block.func_176223_P();
				// The old state is read again here rather than reused, because an earlier branch
				// may already have replaced the block.
				BlockState _bso = world.func_180495_p(_bp);
				// Copies a property value only when the new state holds the property found under
				// the old key, so properties the target lacks are dropped. Properties that only
				// the target has keep their default values. Example: if the old state has two
				// properties and the target shares one, the result is the target default with that
				// one value set.
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					// The raw IProperty type and the (Comparable) cast are needed because the
					// entry's wildcard types cannot be passed to the typed setter as they are.
					IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_bs.func_196959_b(_property))
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
				}
				// The block is written before the stack is touched, so the world change stands
				// even if the stack call below throws.
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				// _ist is the same object as the map's stack, so any change below is seen by
				// whoever supplied the map.
				ItemStack _ist = (itemstack);
				// Each replaced block makes one call with amount 1, a new Random and null as the
				// third argument. Only when that call returns true does the stack get the two
				// follow-up calls with 1 and 0. A stack that is charged twice in one run goes
				// through this check twice.
				if (_ist.func_96631_a(1, new Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
			}
		}
		// Same steps as the first branch but with a pair of Blocks fields. This branch also sees
		// whatever block the first branch left.
		if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == (Blocks.field_150354_m).func_176223_P().func_177230_c())) {
			{
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = (Blocks.field_196611_F).func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_bs.func_196959_b(_property))
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				ItemStack _ist = (itemstack);
				if (_ist.func_96631_a(1, new Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
			}
		}
		if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == (Blocks.field_150322_A).func_176223_P().func_177230_c())) {
			{
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = (Blocks.field_180395_cM).func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_bs.func_196959_b(_property))
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				ItemStack _ist = (itemstack);
				if (_ist.func_96631_a(1, new Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
			}
		}
		// Each pair is independent; reordering the branches can change the result whenever one
		// branch's target is another branch's source.
		if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == (Blocks.field_196583_aj).func_176223_P().func_177230_c())) {
			{
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = (Blocks.field_196798_hA).func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_bs.func_196959_b(_property))
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				ItemStack _ist = (itemstack);
				if (_ist.func_96631_a(1, new Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
			}
		}
		if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == (Blocks.field_196585_ak).func_176223_P().func_177230_c())) {
			{
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = (Blocks.field_196799_hB).func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_bs.func_196959_b(_property))
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				ItemStack _ist = (itemstack);
				if (_ist.func_96631_a(1, new Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
			}
		}
		if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == (Blocks.field_150372_bz).func_176223_P().func_177230_c())) {
			{
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = (Blocks.field_180396_cN).func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_bs.func_196959_b(_property))
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				ItemStack _ist = (itemstack);
				if (_ist.func_96631_a(1, new Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
			}
		}
		// The property copy repeats per branch, so each target keeps whatever old values it shares
		// with its own source.
		if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == (Blocks.field_222439_lc).func_176223_P().func_177230_c())) {
			{
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = (Blocks.field_222408_kW).func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_bs.func_196959_b(_property))
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				ItemStack _ist = (itemstack);
				if (_ist.func_96631_a(1, new Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
			}
		}
		if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == (Blocks.field_222452_lp).func_176223_P().func_177230_c())) {
			{
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = (Blocks.field_222447_lk).func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_bs.func_196959_b(_property))
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				ItemStack _ist = (itemstack);
				if (_ist.func_96631_a(1, new Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
			}
		}
		if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == (Blocks.field_222402_hL).func_176223_P().func_177230_c())) {
			{
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = (Blocks.field_222403_hT).func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_bs.func_196959_b(_property))
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				ItemStack _ist = (itemstack);
				if (_ist.func_96631_a(1, new Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
			}
		}
		// This pair follows the same read, copy, write and charge order as every other branch.
		if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == (Blocks.field_196640_bx).func_176223_P().func_177230_c())) {
			{
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = (Blocks.field_196578_bE).func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_bs.func_196959_b(_property))
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				ItemStack _ist = (itemstack);
				if (_ist.func_96631_a(1, new Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
			}
		}
		if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == (Blocks.field_222417_lF).func_176223_P().func_177230_c())) {
			{
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = (Blocks.field_222461_ly).func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_bs.func_196959_b(_property))
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				ItemStack _ist = (itemstack);
				if (_ist.func_96631_a(1, new Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
			}
		}
		if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == (Blocks.field_196580_bH).func_176223_P().func_177230_c())) {
			{
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = (Blocks.field_196582_bJ).func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_bs.func_196959_b(_property))
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				ItemStack _ist = (itemstack);
				if (_ist.func_96631_a(1, new Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
			}
		}
		// The last pair again uses the mod's own blocks. Being last, a block it writes is not
		// tested again in this call.
		if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == SandstonePillarBlock.block.func_176223_P().func_177230_c())) {
			{
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = RedSandstonePillarBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					IProperty _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_bs.func_196959_b(_property))
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				ItemStack _ist = (itemstack);
				// The stack is charged once per matching branch, so one call charges it zero times
				// when no pair matches.
				if (_ist.func_96631_a(1, new Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
			}
		}
	}
}
