/*
 * Reads an entity and a world from a dependency map and checks that each of the four armor slots
 * of a player holds the matching DarkMummyArmorItem piece. If so, it looks up the biome key at the
 * entity's position. When that key is one of four biome names, it hands a 25-tick EffectInstance
 * of Effects.field_76429_m at amplifier 0, with the ambient and particle flags off, to
 * func_195064_c. The class only forwards its SeltaToModElements instance and the number 496 to the
 * ModElement base.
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
import seltato.item.DarkMummyArmorItem;

/**
 * Applies a Resistance bonus only when all four Dark Mummy pieces are worn and the wearer
 * stands in a desert or badlands biome.
 */
@SeltaToModElements.ModElement.Tag
public class ArmorDarkMummySetProcedure extends SeltaToModElements.ModElement {
	public ArmorDarkMummySetProcedure(SeltaToModElements instance) {
		super(instance, 496);
	}

	/**
	 * Keeps no state between calls, so every call reads the armor and the biome again from the map
	 * it is given.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key prints a message to standard error before returning, but a key present
		// with a null value returns silently; in both cases no effect is applied.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure ArmorDarkMummySet!");
			return;
		}
		// The world is checked after the entity, so a map lacking both keys logs only the entity
		// message.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure ArmorDarkMummySet!");
			return;
		}
		// The casts expect an Entity and an IWorld; a value of any other type throws
		// ClassCastException here. For a non-player, each slot comparison below uses
		// ItemStack.field_190927_a in place of a worn stack.
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// armor slots: 3 = helmet, 2 = chest, 1 = legs, 0 = boots
		if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(DarkMummyArmorItem.helmet, 1).func_77973_b()
				&& (entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(2) : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(DarkMummyArmorItem.body, 1).func_77973_b()
				&& (entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(1) : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(DarkMummyArmorItem.legs, 1).func_77973_b()
				&& (entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(0) : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(DarkMummyArmorItem.boots, 1).func_77973_b()) {
			// The block position comes from (int) casts, which truncate toward zero, so an x of
			// -3.7 samples block -3, not -4. A ResourceLocation built without a namespace gets the
			// default minecraft namespace.
			if (ForgeRegistries.BIOMES.getKey(world.func_226691_t_(new BlockPos((int) entity.func_226277_ct_(),
					(int) entity.func_226278_cu_(), (int) entity.func_226281_cx_()))).equals(new ResourceLocation("desert"))) {
				// The LivingEntity test guards each cast here, because the armor condition above
				// does not include it.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 25, 0, false, false));
			}
			// Each biome test is a separate if that repeats the lookup. A key can equal only one
			// of the four names, so at most one branch applies per call.
			if (ForgeRegistries.BIOMES.getKey(world.func_226691_t_(new BlockPos((int) entity.func_226277_ct_(),
					(int) entity.func_226278_cu_(), (int) entity.func_226281_cx_()))).equals(new ResourceLocation("desert_hills"))) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 25, 0, false, false));
			}
			if (ForgeRegistries.BIOMES.getKey(world.func_226691_t_(new BlockPos((int) entity.func_226277_ct_(),
					(int) entity.func_226278_cu_(), (int) entity.func_226281_cx_()))).equals(new ResourceLocation("badlands"))) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 25, 0, false, false));
			}
			if (ForgeRegistries.BIOMES.getKey(world.func_226691_t_(new BlockPos((int) entity.func_226277_ct_(),
					(int) entity.func_226278_cu_(), (int) entity.func_226281_cx_()))).equals(new ResourceLocation("badlands_plateau"))) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 25, 0, false, false));
			}
		}
	}
}
