// Stand-in for Minecraft's EntityType (not the real class): how to make an entity, its size and group.
package net.minecraft.entity;

import java.util.function.BiFunction;

import javax.annotation.Nullable;

import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.DrownedEntity;
import net.minecraft.entity.monster.ElderGuardianEntity;
import net.minecraft.entity.monster.GuardianEntity;
import net.minecraft.entity.monster.HuskEntity;
import net.minecraft.entity.monster.MagmaCubeEntity;
import net.minecraft.entity.monster.RavagerEntity;
import net.minecraft.entity.monster.SlimeEntity;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.entity.monster.StrayEntity;
import net.minecraft.entity.passive.CowEntity;
import net.minecraft.entity.passive.DolphinEntity;
import net.minecraft.entity.passive.MooshroomEntity;
import net.minecraft.entity.passive.PandaEntity;
import net.minecraft.entity.passive.PigEntity;
import net.minecraft.entity.passive.PolarBearEntity;
import net.minecraft.entity.passive.SheepEntity;
import net.minecraft.entity.passive.SquidEntity;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Holds each type's factory, classification, size and fire immunity; the vanilla constants are all
 * built with the builder's default 0.6 by 1.8 size, unlike the game, where a spider, for one, is
 * 1.4 wide and 0.9 tall.
 */
public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	/** The vanilla mobs that the mod names, registered under their vanilla names. */
	public static final EntityType<CreeperEntity> CREEPER = vanilla("creeper", CreeperEntity::new, EntityClassification.MONSTER);
	public static final EntityType<SpiderEntity> SPIDER = vanilla("spider", SpiderEntity::new, EntityClassification.MONSTER);
	public static final EntityType<GuardianEntity> GUARDIAN = vanilla("guardian", GuardianEntity::new, EntityClassification.MONSTER);
	public static final EntityType<ElderGuardianEntity> ELDER_GUARDIAN = vanilla("elder_guardian", ElderGuardianEntity::new, EntityClassification.MONSTER);
	public static final EntityType<HuskEntity> HUSK = vanilla("husk", HuskEntity::new, EntityClassification.MONSTER);
	public static final EntityType<DrownedEntity> DROWNED = vanilla("drowned", DrownedEntity::new, EntityClassification.MONSTER);
	public static final EntityType<StrayEntity> STRAY = vanilla("stray", StrayEntity::new, EntityClassification.MONSTER);
	public static final EntityType<RavagerEntity> RAVAGER = vanilla("ravager", RavagerEntity::new, EntityClassification.MONSTER);
	public static final EntityType<SlimeEntity> SLIME = vanilla("slime", SlimeEntity::new, EntityClassification.MONSTER);
	public static final EntityType<MagmaCubeEntity> MAGMA_CUBE = vanilla("magma_cube", MagmaCubeEntity::new, EntityClassification.MONSTER);
	public static final EntityType<SquidEntity> SQUID = vanilla("squid", SquidEntity::new, EntityClassification.WATER_CREATURE);
	public static final EntityType<DolphinEntity> DOLPHIN = vanilla("dolphin", DolphinEntity::new, EntityClassification.WATER_CREATURE);
	public static final EntityType<PolarBearEntity> POLAR_BEAR = vanilla("polar_bear", PolarBearEntity::new, EntityClassification.CREATURE);
	public static final EntityType<PigEntity> PIG = vanilla("pig", PigEntity::new, EntityClassification.CREATURE);
	public static final EntityType<SheepEntity> SHEEP = vanilla("sheep", SheepEntity::new, EntityClassification.CREATURE);
	public static final EntityType<CowEntity> COW = vanilla("cow", CowEntity::new, EntityClassification.CREATURE);
	public static final EntityType<MooshroomEntity> MOOSHROOM = vanilla("mooshroom", MooshroomEntity::new, EntityClassification.CREATURE);
	public static final EntityType<PandaEntity> PANDA = vanilla("panda", PandaEntity::new, EntityClassification.CREATURE);

	private final IFactory<T> factory;
	private final EntityClassification classification;
	private final float width, height;
	private final boolean immuneToFire;
	private final String id;
	@Nullable
	private final BiFunction<FMLPlayMessages.SpawnEntity, World, T> customClientFactory;

	private EntityType(Builder<T> builder, String id) {
		this.factory = builder.factory;
		this.classification = builder.classification;
		this.width = builder.width;
		this.height = builder.height;
		this.immuneToFire = builder.immuneToFire;
		this.customClientFactory = builder.customClientFactory;
		this.id = id;
	}

	private static <T extends Entity> EntityType<T> vanilla(String name, IFactory<T> factory, EntityClassification classification) {
		EntityType<T> type = Builder.func_220322_a(factory, classification).func_206830_a(name);
		type.setRegistryName("minecraft:" + name);
		return type;
	}

	@Nullable
	public T create(World world) {
		return factory.create(this, world);
	}

	@Nullable
	public BiFunction<FMLPlayMessages.SpawnEntity, World, T> getCustomClientFactory() {
		return customClientFactory;
	}

	public EntityClassification getClassification() {
		return classification;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public boolean isImmuneToFire() {
		return immuneToFire;
	}

	public String getId() {
		return id;
	}

	@Override
	public String toString() {
		return "EntityType{" + (getRegistryName() != null ? getRegistryName() : id) + "}";
	}

	/** Takes the type raw, as the mod's constructor references (typed EntityType<? extends X>) need. */
	public interface IFactory<T extends Entity> {
		@SuppressWarnings("rawtypes")
		T create(EntityType type, World world);
	}

	public static class Builder<T extends Entity> {
		private final IFactory<T> factory;
		private final EntityClassification classification;
		private float width = 0.6f, height = 1.8f;
		private boolean immuneToFire;
		private BiFunction<FMLPlayMessages.SpawnEntity, World, T> customClientFactory;

		private Builder(IFactory<T> factory, EntityClassification classification) {
			this.factory = factory;
			this.classification = classification;
		}

		public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
			return new Builder<>(factory, classification);
		}

		public Builder<T> func_220321_a(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public Builder<T> func_220320_c() {
			immuneToFire = true;
			return this;
		}

		/**
		 * Ignores the value, where the game stores it for how the entity is tracked over the
		 * network; the next two setters do the same.
		 */
		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		public Builder<T> setTrackingRange(int range) {
			return this;
		}

		public Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		public Builder<T> setCustomClientFactory(BiFunction<FMLPlayMessages.SpawnEntity, World, T> customClientFactory) {
			this.customClientFactory = customClientFactory;
			return this;
		}

		public EntityType<T> func_206830_a(String id) {
			return new EntityType<>(this, id);
		}
	}
}
