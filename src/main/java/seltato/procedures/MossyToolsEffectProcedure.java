/*
 * Reads entity, coordinates and world from the dependency map and tests two world conditions at
 * the BlockPos built from those coordinates. When both hold, it gives a LivingEntity a new
 * EffectInstance of Effects.field_76424_c. There is no side check, so it runs on whichever side
 * calls it.
 */
package seltato.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

import seltato.SeltaToModElements;

@SeltaToModElements.ModElement.Tag
public class MossyToolsEffectProcedure extends SeltaToModElements.ModElement {
	public MossyToolsEffectProcedure(SeltaToModElements instance) {
		super(instance, 1341);
	}

	/**
	 * Needs "entity", "x", "y", "z" and "world". A missing key logs an error and returns; a key
	 * present but null returns without logging.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure MossyToolsEffect!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure MossyToolsEffect!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure MossyToolsEffect!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure MossyToolsEffect!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure MossyToolsEffect!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Only Integer and Double are accepted; an Integer 4 becomes 4.0, and any other boxed type
		// throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// In daylight under open sky; the 5-tick Speed is renewed every tick while held.
		if (world.func_201672_e().func_72935_r() && world.func_175710_j(new BlockPos((int) x, (int) y, (int) z))) {
			// Non-living entities get nothing even when both conditions hold.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 5, 0));
		}
	}
}
