/*
 * Defines a hostile flying mob: its entity type, spawn egg, natural spawns in five snowy biomes,
 * client model and renderer, and its behaviour. initElements must run first, because it sets the
 * static entity that init, registerModels, the spawn egg and the packet constructor all read. The
 * mod event bus calls registerModels on the client. CustomEntity replaces ground movement with a
 * flying controller and navigator and forces its gravity-related flag on. Its goals let it dive at
 * a target, drift to random points in 3D, melee and look around.
 */
package seltato.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.EnumSet;
import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

import seltato.SeltaToModElements;
import seltato.item.BlizzRodItem;

@SeltaToModElements.ModElement.Tag
public class BlizzEntity extends SeltaToModElements.ModElement {

	/**
	 * Set once by initElements; stays null until then, so anything that reads it earlier gets
	 * null.
	 */
	public static EntityType entity = null;

	public BlizzEntity(SeltaToModElements instance) {
		// The number is passed to the parent element as is.
		super(instance, 267);

		// Registering this instance on the mod event bus is what lets the annotated registerModels
		// handler receive its event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);

	}

	@Override
	public void initElements() {

		// A 0.6 by 1.8 monster that is tracked within 64 blocks, updated every 3 ticks, and sent
		// velocity updates. The same CustomEntity constructor reference serves as both the server
		// and the client factory.
		entity = EntityType.Builder.func_220322_a(BlizzEntity.CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(BlizzEntity.CustomEntity::new).func_220321_a(0.6F, 1.8F).func_206830_a("blizz")

				.setRegistryName("blizz");

		// Suppliers defer reading entity until the registry collects the element lists.
		elements.entities.add(() -> entity);

		// Spawn egg for this type, with two colour ints and an item group; it reads entity when
		// the supplier runs.
		elements.items.add(() -> new SpawnEggItem(entity, -1, -16724788, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))

				.setRegistryName("blizz_spawn_egg"));

	}

	public void init(FMLCommonSetupEvent event) {

		// Walks every registered biome and adds a monster spawn entry only to those whose key
		// matches one of five names.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {

			boolean biomeCriteria = false;

			// A ResourceLocation built without a namespace takes the default "minecraft" one, so
			// these match only vanilla biomes.
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("frozen_river")))

				biomeCriteria = true;

			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("frozen_ocean")))

				biomeCriteria = true;

			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_tundra")))

				biomeCriteria = true;

			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_mountains")))

				biomeCriteria = true;

			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_beach")))

				biomeCriteria = true;

			if (!biomeCriteria)
				continue;

			// Weight 20, groups of 1 to 4. A new entry is appended each time init runs, so a
			// second call would duplicate it.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 20, 1, 4));

		}

		// Spawns only on a ground surface found through the motion-blocking, leaves-excluded
		// heightmap, and is gated by the standard monster spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);

	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {

		// Binds the type to a MobRenderer that uses Modelblizz and a 0.5 shadow, with one fixed
		// texture whatever the entity instance.
		RenderingRegistry.registerEntityRenderingHandler(this.entity, renderManager -> {

			return new MobRenderer(renderManager, new Modelblizz(), 0.5f) {

				@Override

				public ResourceLocation func_110775_a(Entity entity) {

					return new ResourceLocation("riftstorm_rpg:textures/blizz.png");

				}

			};

		});

	}

	/**
	 * Parts hang from three roots: head, ice and ice2. The legs, arms and ice3 are children of
	 * head, and bone and bone2 are children of ice3. Every child therefore follows the head's
	 * rotation.
	 */
	public static class Modelblizz extends EntityModel<Entity> {

		private final ModelRenderer head;

		private final ModelRenderer left_leg;

		private final ModelRenderer right_leg;

		private final ModelRenderer left_arm;

		private final ModelRenderer right_arm;

		private final ModelRenderer ice3;

		private final ModelRenderer bone;

		private final ModelRenderer bone2;

		private final ModelRenderer ice;

		private final ModelRenderer ice2;

		public Modelblizz() {

			// Both texture dimensions are 64, which bounds the texture offsets used below (for
			// example 56,9 plus a 2-wide box).
			field_78090_t = 64;

			field_78089_u = 64;

			head = new ModelRenderer(this);

			head.func_78793_a(0.0F, 25.0F, 0.0F);

			head.func_78784_a(0, 0).func_228303_a_(-5.0F, -30.0F, -5.0F, 10.0F, 10.0F, 10.0F, 0.0F, false);

			left_leg = new ModelRenderer(this);

			left_leg.func_78793_a(0.0F, -1.0F, 4.0F);

			head.func_78792_a(left_leg);

			// 0.2182 rad is about 12.5 degrees of tilt on each leg.
			setRotationAngle(left_leg, 0.2182F, 0.0F, 0.0F);

			left_leg.func_78784_a(56, 9).func_228303_a_(2.0F, -20.0F, -1.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);

			right_leg = new ModelRenderer(this);

			right_leg.func_78793_a(0.0F, -1.0F, 4.0F);

			head.func_78792_a(right_leg);

			setRotationAngle(right_leg, 0.2182F, 0.0F, 0.0F);

			right_leg.func_78784_a(44, 10).func_228303_a_(-4.0F, -20.0F, -1.0F, 2.0F, 4.0F, 2.0F, 0.0F, true);

			left_arm = new ModelRenderer(this);

			left_arm.func_78793_a(5.2F, 0.0F, 0.0F);

			head.func_78792_a(left_arm);

			// The arms are mirrored: 15 degrees of yaw (0.2618) and 12.5 degrees of roll with
			// opposite signs on each side.
			setRotationAngle(left_arm, 0.0F, 0.2618F, -0.2182F);

			left_arm.func_78784_a(54, 0).func_228303_a_(4.5819F, -23.0474F, -1.112F, 3.0F, 2.0F, 2.0F, 0.0F, false);

			right_arm = new ModelRenderer(this);

			right_arm.func_78793_a(-5.2F, 0.0F, 0.0F);

			head.func_78792_a(right_arm);

			setRotationAngle(right_arm, 0.0F, -0.2618F, 0.2182F);

			right_arm.func_78784_a(39, 1).func_228303_a_(-7.5819F, -23.0474F, -1.112F, 3.0F, 2.0F, 2.0F, 0.0F, true);

			ice3 = new ModelRenderer(this);

			ice3.func_78793_a(0.0F, 0.0F, 0.0F);

			head.func_78792_a(ice3);

			ice3.func_78784_a(37, 20).func_228303_a_(-6.4F, -32.0F, 0.4F, 5.0F, 4.0F, 5.0F, 0.0F, false);

			ice3.func_78784_a(10, 20).func_228303_a_(-0.9F, -31.6F, -3.6F, 4.0F, 3.0F, 4.0F, 0.0F, false);

			bone = new ModelRenderer(this);

			bone.func_78793_a(0.0F, -3.8F, -14.0F);

			ice3.func_78792_a(bone);

			// -0.5236 rad tilts this cluster back 30 degrees, on top of whatever rotation ice3 and
			// head carry.
			setRotationAngle(bone, -0.5236F, 0.0F, 0.0F);

			bone.func_78784_a(0, 28).func_228303_a_(0.0F, -35.0F, 0.0F, 4.0F, 5.0F, 4.0F, 0.0F, false);

			bone.func_78784_a(0, 20).func_228303_a_(-5.5F, -29.7679F, -3.3301F, 3.0F, 4.0F, 2.0F, 0.0F, false);

			bone2 = new ModelRenderer(this);

			bone2.func_78793_a(0.0F, 0.0F, 0.0F);

			ice3.func_78792_a(bone2);

			setRotationAngle(bone2, 0.0F, -0.4363F, -0.0873F);

			bone2.func_78784_a(27, 20).func_228303_a_(7.0151F, -28.7647F, -2.043F, 3.0F, 2.0F, 2.0F, 0.0F, false);

			ice = new ModelRenderer(this);

			ice.func_78793_a(0.0F, 24.0F, 0.0F);

			// Seven identical 2x7x2 shards that share one texture region and sit at different
			// points around the root pivot.
			ice.func_78784_a(17, 28).func_228303_a_(-13.0F, -22.0F, -1.0F, 2.0F, 7.0F, 2.0F, 0.0F, false);

			ice.func_78784_a(17, 28).func_228303_a_(-8.0F, -19.0F, -9.0F, 2.0F, 7.0F, 2.0F, 0.0F, false);

			ice.func_78784_a(17, 28).func_228303_a_(10.0F, -22.0F, -7.0F, 2.0F, 7.0F, 2.0F, 0.0F, false);

			ice.func_78784_a(17, 28).func_228303_a_(10.0F, -19.0F, 4.0F, 2.0F, 7.0F, 2.0F, 0.0F, false);

			ice.func_78784_a(17, 28).func_228303_a_(1.0F, -23.0F, 8.0F, 2.0F, 7.0F, 2.0F, 0.0F, false);

			ice.func_78784_a(17, 28).func_228303_a_(-6.0F, -20.0F, 8.0F, 2.0F, 7.0F, 2.0F, 0.0F, false);

			ice.func_78784_a(17, 28).func_228303_a_(-1.0F, -24.0F, -10.0F, 2.0F, 7.0F, 2.0F, 0.0F, false);

			ice2 = new ModelRenderer(this);

			ice2.func_78793_a(0.0F, 24.0F, 1.0F);

			// Four 2x6x2 shards at a lower ring, each reusing the texture region at 26,29.
			ice2.func_78784_a(26, 29).func_228303_a_(-4.0F, -12.0F, -4.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);

			ice2.func_78784_a(26, 29).func_228303_a_(3.0F, -10.0F, -6.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);

			ice2.func_78784_a(26, 29).func_228303_a_(3.0F, -11.0F, 1.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);

			ice2.func_78784_a(26, 29).func_228303_a_(-3.0F, -9.0F, 2.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);

		}

		@Override

		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,

				float green, float blue, float alpha) {

			// Only the three roots are drawn; drawing a root also draws its children, so each part
			// appears once. The colour arguments are not forwarded.
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);

			ice.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);

			ice2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);

		}

		/**
		 * Writes raw radian angles onto the part, replacing any earlier pose for all three axes.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {

			modelRenderer.field_78795_f = x;

			modelRenderer.field_78796_g = y;

			modelRenderer.field_78808_h = z;

		}

		@Override

		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,

				float headPitch) {

			// Dividing degrees by 180/π converts them to radians: a yaw of 90 gives about 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);

			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);

			// Both shard rings spin about the vertical axis at one radian per 20 ticks, so at
			// ageInTicks 40 they are turned 2 radians. Nothing caps this angle, so it keeps
			// growing.
			this.ice2.field_78796_g = ageInTicks / 20f;

			this.ice.field_78796_g = ageInTicks / 20f;

		}

	}

	public static class CustomEntity extends MonsterEntity {

		/**
		 * Client-side spawn path. It relies on the static entity, so it fails if that is still
		 * null.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {

			this(entity, world);

		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {

			super(type, world);

			// The experience field is zeroed and the AI flag is cleared so the mob runs its goals.
			this.field_70728_aV = 0;

			func_94061_f(false);

			// Swapping the controller and the navigator for flying versions lets the custom goal
			// and RandomWalkingGoal steer in three dimensions.
			this.field_70765_h = new FlyingMovementController(this, 10, true);

			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);

		}

		@Override

		public IPacket<?> func_213297_N() {

			// A custom type needs the Forge spawning packet so that the client factory above is
			// used.
			return NetworkHooks.getEntitySpawningPacket(this);

		}

		protected void func_184651_r() {

			super.func_184651_r();

			// Highest-priority move goal; it claims the MOVE flag so lower move goals yield while
			// it runs.
			this.field_70714_bg.func_75776_a(1, new Goal() {

				{

					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));

				}

				public boolean func_75250_a() {

					// Starts only when a target exists and the move controller is not already
					// heading somewhere, so it does not replace an active move.
					if (BlizzEntity.CustomEntity.this.func_70638_az() != null && !BlizzEntity.CustomEntity.this.func_70605_aq().func_75640_a()) {

						return true;

					} else {

						return false;

					}

				}

				public boolean func_75253_b() {

					// Keeps running only while the controller is still moving and the target
					// exists and is alive.
					return BlizzEntity.CustomEntity.this.func_70605_aq().func_75640_a() && BlizzEntity.CustomEntity.this.func_70638_az() != null

							&& BlizzEntity.CustomEntity.this.func_70638_az().func_70089_S();

				}

				public void func_75249_e() {

					LivingEntity livingentity = BlizzEntity.CustomEntity.this.func_70638_az();

					// Aims at the point func_174824_e(1) returns for the target, at full speed
					// factor 1.
					Vec3d vec3d = livingentity.func_174824_e(1);

					BlizzEntity.CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);

				}

				public void func_75246_d() {

					LivingEntity livingentity = BlizzEntity.CustomEntity.this.func_70638_az();

					// Attacks on box overlap. Otherwise it re-aims at the target only when distanceSq is
					// under 16, so a target beyond that keeps the last aim point.
					if (BlizzEntity.CustomEntity.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ())) {

						BlizzEntity.CustomEntity.this.func_70652_k(livingentity);

					} else {

						double distanceSq = BlizzEntity.CustomEntity.this.func_70068_e(livingentity);

						if (distanceSq < 16) {

							Vec3d vec3d = livingentity.func_174824_e(1);

							BlizzEntity.CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);

						}

					}

				}

			});

			// Priority 2 wander at speed 0.8 with chance 20; the overridden position method picks
			// the target point.
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 0.8, 20) {

				@Override

				protected Vec3d func_190864_f() {

					Random random = BlizzEntity.CustomEntity.this.func_70681_au();

					// Each axis moves by (r*2-1)*16 with r in [0,1), so the offset lies in
					// [-16,16): r=0.75 gives (1.5-1)*16 = +8 blocks. The y axis is included, so
					// the point may be in the air.
					double dir_x = BlizzEntity.CustomEntity.this.func_226277_ct_() + (random.nextFloat() * 2 - 1) * 16;

					double dir_y = BlizzEntity.CustomEntity.this.func_226278_cu_() + (random.nextFloat() * 2 - 1) * 16;

					double dir_z = BlizzEntity.CustomEntity.this.func_226281_cx_() + (random.nextFloat() * 2 - 1) * 16;

					return new Vec3d(dir_x, dir_y, dir_z);

				}

			});

			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, false));

			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));

			// Target selectors 5 to 7 pick players and whoever last hurt the mob; a lower number
			// takes priority.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));

			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, false, false));

			this.field_70715_bh.func_75776_a(7, new HurtByTargetGoal(this, new Class[0]));

		}

		@Override

		public CreatureAttribute func_70668_bt() {

			return CreatureAttribute.field_223222_a_;

		}

		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {

			super.func_213333_a(source, looting, recentlyHitIn);

			// One rod is always dropped in addition to whatever the parent drops.
			this.func_199701_a_(new ItemStack(BlizzRodItem.block, 1));

		}

		@Override

		public SoundEvent func_184601_bQ(DamageSource ds) {

			// Looks up vanilla generic sounds by key at each call rather than caching them.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));

		}

		@Override

		public SoundEvent func_184615_bR() {

			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));

		}

		@Override

		public boolean func_225503_b_(float distance, float damageMultiplier) {

			// Returning false skips the fall handling entirely.
			return false;

		}

		@Override

		public boolean func_70097_a(DamageSource source, float amount) {

			// These three damage sources are rejected by identity before the parent runs; every
			// other source goes through the normal path.
			if (source == DamageSource.field_76379_h)

				return false;

			if (source == DamageSource.field_76369_e)

				return false;

			if (source == DamageSource.field_180137_b)

				return false;

			return super.func_70097_a(source, amount);

		}

		protected void func_110147_ax() {

			super.func_110147_ax();

			// Each base value is set only when the attribute already exists, so a missing one is
			// skipped rather than dereferenced as null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)

				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);

			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)

				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);

			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)

				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);

			// Two attributes are registered if absent, which is why the unconditional setters
			// right after them cannot meet null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)

				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);

			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);

			// A value of 0.3 here is the same as the base value set for the first attribute above.
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)

				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);

			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3);

		}

		/**
		 * An empty override means fall-state tracking never accumulates for this mob.
		 */
		@Override

		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {

		}

		public void func_189654_d(boolean ignored) {

			// The argument is discarded and true is always passed up, so no caller can turn this
			// flag off.
			super.func_189654_d(true);

		}

		@Override

		public void func_70636_d() {

			// Reapplying the flag after every parent tick keeps it set even if the parent's update
			// changed it.
			super.func_70636_d();

			this.func_189654_d(true);

		}

	}

}
