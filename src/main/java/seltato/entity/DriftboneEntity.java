/*
 * Defines a hostile mob element. It builds and registers an entity type and a spawn egg, and gives
 * the mob its AI goals, sounds and attribute values. On the client it binds a renderer that draws
 * a hand-built part model with a fixed texture. The static entity field links all of these:
 * initElements fills it, and the registry suppliers, the client packet constructor and the
 * renderer registration all read it later, so initElements has to run first. The model builds its
 * parts once and then only updates their angles each frame.
 */
package seltato.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

import seltato.SeltaToModElements;

@SeltaToModElements.ModElement.Tag
public class DriftboneEntity extends SeltaToModElements.ModElement {
	/**
	 * Shared handle to the built entity type. It stays null until initElements runs, and every
	 * later reader depends on that order.
	 */
	public static EntityType entity = null;
	public DriftboneEntity(SeltaToModElements instance) {
		super(instance, 263);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new is given twice. As the server factory it resolves to the (EntityType,
		// World) constructor, and as the custom client factory it resolves to the (SpawnEntity,
		// World) one. A tracking range of 64 and an update interval of 3 control how far away and
		// how often clients get this entity's updates.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("driftbone")
						.setRegistryName("driftbone");
		// The registries get suppliers rather than values. Each lambda reads the static field when
		// it is called, which is after the assignment above.
		elements.entities.add(() -> entity);
		// The spawn egg is created only when its supplier is invoked, and it captures whatever
		// entity holds at that moment.
		elements.items.add(() -> new SpawnEggItem(entity, -11113127, -9985388,
				new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("driftbone_spawn_egg"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			// Wraps Modeldriftbone in a MobRenderer with a 0.5f shadow. The texture override
			// returns the same path for every instance, whatever entity it is asked about.
			return new MobRenderer(renderManager, new Modeldriftbone(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("riftstorm_rpg:textures/driftbone.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client path: the spawn packet constructor takes the type from the static field, so that
		 * field must already be set when a packet arrives.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		/**
		 * Returns Forge's spawning packet, so clients build the entity through the custom client
		 * factory set in initElements.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Goals go into two selectors. The target-finding ones, both NearestAttackableTargetGoal
		 * entries and HurtByTargetGoal, go into field_70715_bh, and the action goals go into
		 * field_70714_bg. Priorities 1 to 7 are numbered across both, and within one selector a
		 * lower number is preferred. ServerPlayerEntity is a subclass of PlayerEntity, so the
		 * priority-2 goal only matches players the priority-1 goal could already pick.
		 */
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(2,
					new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, false, false));
			// 1.2 is the speed multiplier used while closing on the target.
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, true));
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 1.0));
			this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(7, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound getter looks up the vanilla stray sound in the Forge registry by name on
			// every call, rather than caching it.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.stray.ambient"));
		}

		@Override
		public void func_180429_a(BlockPos pos, BlockState blockIn) {
			// The step sound is looked up the same way on each step and passed with the fixed
			// floats 0.15f and 1.
			this.func_184185_a(
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.stray.step")),
					0.15f, 1);
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.stray.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.stray.death"));
		}

		/**
		 * Runs after the parent has set up its attributes. Each of the first three values is
		 * applied only if the parent already created that attribute, so a missing one is skipped
		 * without error.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// the attack damage attribute may be missing, so register it before setting it
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			// This call cannot meet null, because the step above registers the attribute when it
			// is absent, so the value 3 is always applied.
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}

	/**
	 * Part tree for the mob. The seven root parts are rendered directly, and the numbered bone
	 * parts hang under them, so the bones are drawn and move only through their roots.
	 */
	public static class Modeldriftbone extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;
		private final ModelRenderer bone4;
		private final ModelRenderer headwear;
		private final ModelRenderer body;
		private final ModelRenderer bone5;
		private final ModelRenderer bone6;
		private final ModelRenderer bone7;
		private final ModelRenderer bone8;
		private final ModelRenderer bone9;
		private final ModelRenderer bone10;
		private final ModelRenderer bone11;
		private final ModelRenderer bone12;
		private final ModelRenderer left_arm;
		private final ModelRenderer bone13;
		private final ModelRenderer right_arm;
		private final ModelRenderer bone14;
		private final ModelRenderer left_leg;
		private final ModelRenderer right_leg;

		/**
		 * headwear repeats head's first box exactly, but with 0.25F in place of 0.0F as the
		 * seventh argument, so it forms a slightly larger shell around the head.
		 */
		public Modeldriftbone() {
			field_78090_t = 64;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 0.0F, 0.0F);
			head.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			head.func_78784_a(58, 37).func_228303_a_(1.0F, -3.0F, -4.5F, 2.0F, 0.0F, 1.0F, 0.0F, false);
			head.func_78784_a(58, 38).func_228303_a_(-3.0F, -1.0F, -4.5F, 2.0F, 0.0F, 1.0F, 0.0F, false);
			head.func_78784_a(0, 50).func_228303_a_(-3.25F, -6.0F, -3.25F, 7.0F, 5.0F, 6.0F, 0.0F, false);

			// bone, bone2 and bone3 are attached to head with func_78792_a, and bone4 is attached
			// to bone3, so all of them follow head's rotation.
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 0.0F, 0.0F);
			head.func_78792_a(bone);
			bone.func_78784_a(38, 56).func_228303_a_(-3.0F, -1.0F, -4.5F, 2.0F, 3.0F, 0.0F, 0.0F, false);
			bone.func_78784_a(59, 39).func_228303_a_(1.0F, -3.0F, -4.5F, 2.0F, 2.0F, 0.0F, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 0.0F, 0.0F);
			head.func_78792_a(bone2);
			bone2.func_78784_a(50, 45).func_228303_a_(-4.5F, -8.6F, 0.0F, 4.0F, 1.0F, 3.0F, 0.0F, false);
			bone2.func_78784_a(50, 45).func_228303_a_(-3.5F, -9.0F, 0.4F, 2.0F, 1.0F, 2.0F, 0.0F, false);
			bone2.func_78784_a(50, 45).func_228303_a_(1.6F, -6.0F, -5.0F, 3.0F, 2.0F, 3.0F, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, 0.0F, 0.0F);
			head.func_78792_a(bone3);
			bone3.func_78784_a(44, 50).func_228303_a_(0.0F, -8.3F, -2.0F, 5.0F, 0.0F, 5.0F, 0.0F, false);

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(0.0F, 0.0F, 0.0F);
			bone3.func_78792_a(bone4);
			bone4.func_78784_a(44, 50).func_228303_a_(5.0F, -8.3F, -2.0F, 0.0F, 6.0F, 5.0F, 0.0F, false);

			headwear = new ModelRenderer(this);
			headwear.func_78793_a(0.0F, 0.0F, 0.0F);
			headwear.func_78784_a(32, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.25F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78784_a(16, 16).func_228303_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.0F, false);

			// The body's extra parts come in pairs, each second bone attached to the first:
			// bone5/bone6, bone7/bone8, bone9/bone10 and bone11/bone12. bone7, bone9 and bone11
			// get non-zero values in func_78793_a, which places them differently from the body's
			// own origin.
			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78792_a(bone5);
			bone5.func_78784_a(53, 38).func_228303_a_(-3.0F, 5.0F, -2.6F, 1.0F, 0.0F, 1.0F, 0.0F, false);

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(0.0F, 0.0F, 0.0F);
			bone5.func_78792_a(bone6);
			bone6.func_78784_a(51, 39).func_228303_a_(-3.0F, 5.0F, -2.6F, 1.0F, 4.0F, 0.0F, 0.0F, false);

			bone7 = new ModelRenderer(this);
			bone7.func_78793_a(3.0F, -3.0F, 0.0F);
			body.func_78792_a(bone7);
			bone7.func_78784_a(28, 36).func_228303_a_(-3.0F, 5.0F, -2.6F, 1.0F, 0.0F, 1.0F, 0.0F, false);

			bone8 = new ModelRenderer(this);
			bone8.func_78793_a(0.0F, 0.0F, 0.0F);
			bone7.func_78792_a(bone8);
			bone8.func_78784_a(26, 37).func_228303_a_(-3.0F, 5.0F, -2.6F, 1.0F, 4.0F, 0.0F, 0.0F, false);

			bone9 = new ModelRenderer(this);
			bone9.func_78793_a(5.0F, 5.0F, 0.0F);
			body.func_78792_a(bone9);
			bone9.func_78784_a(22, 49).func_228303_a_(-4.0F, 5.0F, -2.6F, 3.0F, 0.0F, 1.0F, 0.0F, false);

			bone10 = new ModelRenderer(this);
			bone10.func_78793_a(0.0F, 0.0F, 0.0F);
			bone9.func_78792_a(bone10);
			bone10.func_78784_a(25, 51).func_228303_a_(-4.0F, 5.0F, -2.6F, 3.0F, 4.0F, 0.0F, 0.0F, false);

			bone11 = new ModelRenderer(this);
			bone11.func_78793_a(5.0F, 5.0F, 0.0F);
			body.func_78792_a(bone11);
			bone11.func_78784_a(14, 39).func_228303_a_(-8.0F, 5.0F, 1.6F, 3.0F, 0.0F, 1.0F, 0.0F, false);

			bone12 = new ModelRenderer(this);
			bone12.func_78793_a(0.0F, 0.0F, 0.0F);
			bone11.func_78792_a(bone12);
			bone12.func_78784_a(1, 41).func_228303_a_(-8.0F, 5.0F, 2.6F, 3.0F, 4.0F, 0.0F, 0.0F, false);

			// bone13 and bone14 are attached to their arms, so they swing with the arm angles set
			// in the animation method.
			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(-5.0F, 2.0F, 0.0F);
			left_arm.func_78784_a(40, 16).func_228303_a_(9.0F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, true);

			bone13 = new ModelRenderer(this);
			bone13.func_78793_a(0.0F, 0.0F, 0.0F);
			left_arm.func_78792_a(bone13);
			bone13.func_78784_a(21, 44).func_228303_a_(10.0F, -3.0F, 0.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			bone13.func_78784_a(21, 44).func_228303_a_(10.0F, 4.0F, -2.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(5.0F, 2.0F, 0.0F);
			right_arm.func_78784_a(40, 16).func_228303_a_(-11.0F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);

			bone14 = new ModelRenderer(this);
			bone14.func_78793_a(-8.0F, 0.0F, 0.0F);
			right_arm.func_78792_a(bone14);
			bone14.func_78784_a(33, 44).func_228303_a_(-5.0F, -3.0F, -2.0F, 4.0F, 1.0F, 4.0F, 0.0F, false);
			bone14.func_78784_a(36, 45).func_228303_a_(-4.0F, -4.0F, -1.0F, 3.0F, 1.0F, 2.0F, 0.0F, false);
			bone14.func_78784_a(36, 37).func_228303_a_(-3.6F, 7.0F, -1.6F, 1.0F, 2.0F, 2.0F, 0.0F, false);
			bone14.func_78784_a(36, 37).func_228303_a_(-3.6F, 0.0F, -0.3F, 1.0F, 2.0F, 2.0F, 0.0F, false);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(-2.0F, 12.0F, 0.1F);
			left_leg.func_78784_a(0, 16).func_228303_a_(3.0F, 0.0F, -1.1F, 2.0F, 12.0F, 2.0F, 0.0F, true);

			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(2.0F, 12.0F, 0.1F);
			right_leg.func_78784_a(0, 16).func_228303_a_(-5.0F, 0.0F, -1.1F, 2.0F, 12.0F, 2.0F, 0.0F, false);
		}

		/**
		 * Only the seven root parts are passed to func_228308_a_; the attached bones are reached
		 * through them.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			headwear.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			left_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			right_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			left_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			right_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes the three angle fields directly. The animation method below sets the same fields
		 * itself instead of calling this.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Called with per-frame movement values. limbSwingAmount multiplies every limb angle, so
		 * when it is 0 all four limbs are set to 0, whatever limbSwing is.
		 */
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// right_arm uses the same 0.6662f rate as left_arm below, but with π added inside
			// MathHelper.func_76134_b, so the two arms run offset from each other by π in their
			// argument.
			right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
			// Both legs pass the same argument, limbSwing * 1.0f, but left_leg is multiplied by -1
			// and right_leg by 1. This keeps the two leg angles always equal and opposite, at a
			// different rate from the arms.
			left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1 * limbSwingAmount;
			// Head angles arrive in degrees and are divided by 180/π, about 57.296, to give
			// radians: a netHeadYaw of 90 becomes about 1.571. headwear gets the same values, so
			// its shell stays aligned with the head.
			head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			head.field_78795_f = headPitch / (180F / (float) Math.PI);
			headwear.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			headwear.field_78795_f = headPitch / (180F / (float) Math.PI);
			left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1 * limbSwingAmount;
		}
	}
}
