/*
 * Gives a living entity a 5-tick effect whenever the stack from func_184614_ca holds the desert
 * pendant item; it reads the entity from the dependency map.
 */
package seltato.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

import seltato.SeltaToModElements;
import seltato.item.DesertPendantItem;

@SeltaToModElements.ModElement.Tag
public class DesertPendantItemInHandTickProcedure extends SeltaToModElements.ModElement {
	public DesertPendantItemInHandTickProcedure(SeltaToModElements instance) {
		super(instance, 40);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing entity is reported on standard error and the call ends with no effect.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure DesertPendantItemInHandTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Non-living entities get field_190927_a so the item check needs no cast. Items are
		// compared by reference. The trailing instanceof guards the cast when applying the effect,
		// at amplifier 0.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == new ItemStack(
				DesertPendantItem.block, 1).func_77973_b() && entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 5, 0));
		}
	}
}
