package seltato.entity;

import java.util.List;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import seltato.GameTest;

/** Brings the mod's creatures into a world and counts what they leave behind. */
abstract class CreatureTest extends GameTest {
	/**
	 * Names are looked up in the riftstorm_rpg namespace, so callers pass the bare path, such as
	 * "scarab".
	 */
	static EntityType<?> type(String name) {
		return ForgeRegistries.ENTITIES.getValue(new ResourceLocation("riftstorm_rpg", name));
	}

	/** The creature of that name, made by its type and added to the world at x, y, z. */
	static MobEntity spawn(World world, String name, double x, double y, double z) {
		MobEntity mob = (MobEntity) type(name).create(world);
		mob.setPosition(x, y, z);
		world.func_217376_c(mob);
		return mob;
	}

	/** Kills the creature with generic damage in a world of its own; returns what it dropped. */
	static List<ItemStack> deathDrops(String name) {
		World world = world();
		// Each call uses a fresh world, so drops from earlier deaths never reach the list. The
		// 1000 damage is meant to kill in one hit.
		spawn(world, name, 0, 0, 0).func_70097_a(DamageSource.GENERIC, 1000);
		return drops(world);
	}

	/**
	 * Adds up stack sizes rather than counting stacks. The registry name must match in full, such
	 * as "minecraft:bone", and no match gives 0.
	 */
	static int count(List<ItemStack> stacks, String registryName) {
		return stacks.stream().filter(s -> s.func_77973_b().getRegistryName().toString().equals(registryName)).mapToInt(ItemStack::getCount).sum();
	}
}
