/*
 * Gives the source entity a 15% chance per call to have a value raised by 1, as long as it is
 * below a second value read from the same LivingEntity.
 */
package seltato.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

import seltato.SeltaToModElements;

@SeltaToModElements.ModElement.Tag
public class ForestShurikenEffectProcedure extends SeltaToModElements.ModElement {
	public ForestShurikenEffectProcedure(SeltaToModElements instance) {
		super(instance, 560);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				System.err.println("Failed to load dependency sourceentity for procedure ForestShurikenEffect!");
			return;
		}
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// For a source that is not living, both sides fall back to -1, so the test fails and
		// nothing changes. With 7 against 20 and a passing roll, the value becomes 8.
		if ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_110143_aJ() : -1) < (sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_110138_aP() : -1)
				&& (Math.random() < 0.15)) {
			if (sourceentity instanceof LivingEntity)
				((LivingEntity) sourceentity).func_70606_j((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_110143_aJ() : -1) + 1);
		}
	}
}
