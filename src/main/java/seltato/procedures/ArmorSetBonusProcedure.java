/*
 * Reads an entity and a world from a dependency map and checks that each of the four armor slots
 * of a player holds the matching MummyArmorItem piece. It then resolves the biome key at the
 * entity's block position. If that key is either of two biome names, it hands a 25-tick
 * EffectInstance of Effects.field_76420_g at amplifier 0, with the ambient and particle flags off,
 * to func_195064_c. This follows the same structure as the Dark Mummy procedure, but accepts two
 * biome names instead of four.
 */
package seltato.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraftforge.registries.ForgeRegistries;

import seltato.SeltaToModElements;
import seltato.item.MummyArmorItem;

@SeltaToModElements.ModElement.Tag
public class ArmorSetBonusProcedure extends SeltaToModElements.ModElement {
	public ArmorSetBonusProcedure(SeltaToModElements instance) {
		super(instance, 464);
	}

	/**
	 * Both "entity" and "world" must be present and non-null before any armor or biome check runs.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key is logged to standard error and returns. A key mapped to null returns with
		// no message, so that failure leaves no trace in the log.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure ArmorSetBonus!");
			return;
		}
		// The world is only needed for the biome lookup, yet it is still required up front. A map
		// without it returns even when the armor would match.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure ArmorSetBonus!");
			return;
		}
		// These casts throw ClassCastException if the map holds values of other types.
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// armor slots: 3 = helmet, 2 = chest, 1 = legs, 0 = boots
		if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(MummyArmorItem.helmet, 1).func_77973_b()
				&& (entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(2) : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(MummyArmorItem.body, 1).func_77973_b()
				&& (entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(1) : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(MummyArmorItem.legs, 1).func_77973_b()
				&& (entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(0) : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(MummyArmorItem.boots, 1).func_77973_b()) {
			// The (int) casts truncate toward zero, so a z of -0.4 maps to block 0, not -1. A
			// ResourceLocation given no namespace uses minecraft.
			if (ForgeRegistries.BIOMES.getKey(world.func_226691_t_(new BlockPos((int) entity.func_226277_ct_(),
					(int) entity.func_226278_cu_(), (int) entity.func_226281_cx_()))).equals(new ResourceLocation("desert"))) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, 25, 0, false, false));
			}
			// This repeats the lookup rather than reusing the first result. Since a key equals
			// only one name, at most one of the two branches applies per call.
			if (ForgeRegistries.BIOMES.getKey(world.func_226691_t_(new BlockPos((int) entity.func_226277_ct_(),
					(int) entity.func_226278_cu_(), (int) entity.func_226281_cx_()))).equals(new ResourceLocation("desert_hills"))) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, 25, 0, false, false));
			}
		}
	}
}
