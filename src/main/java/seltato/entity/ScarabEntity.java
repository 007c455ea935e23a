/*
 * Defines a hostile melee mob named "scarab". It registers the mob's EntityType and a spawn egg
 * with the mod's element lists, attaches a client renderer that draws a hand-built model with a
 * fixed texture, and supplies the entity class with its goals, sounds and attribute values. The
 * constructor subscribes this object to the mod event bus, and initElements fills the static
 * entity field. The egg supplier, registerModels and the packet constructor all read that field,
 * so they depend on initElements having run first. The nested model builds every part once in its
 * constructor, and per frame it changes only the head's two angles.
 */
package seltato.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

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
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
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
public class ScarabEntity extends SeltaToModElements.ModElement {
	/**
	 * This is static so that the nested entity's packet constructor, the renderer registration and
	 * the egg supplier share one value. It holds null until initElements assigns it, and anything
	 * that reads it before then gets null.
	 */
	public static EntityType entity = null;
	public ScarabEntity(SeltaToModElements instance) {
		super(instance, 262);
		// Registering on the mod event bus is what lets registerModels, marked @SubscribeEvent, be
		// called with ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The (EntityType, World) constructor is the builder's factory, and the packet constructor
		// is the custom client factory. Both end up in the same two-argument constructor. The
		// result is named and registered as "scarab".
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 0.7f)).func_206830_a("scarab")
						.setRegistryName("scarab");
		// A supplier is added rather than the value, so the list reads the static field when the
		// supplier is called, not when it is added.
		elements.entities.add(() -> entity);
		// The egg is created inside the supplier, so it receives whatever entity holds at call
		// time. That is non-null only once initElements has run.
		elements.items.add(() -> new SpawnEggItem(entity, -14079668, -11580289, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("scarab_spawn_egg"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// This is client-only through @OnlyIn. The anonymous MobRenderer wraps a new
		// Modelscarabmod2, and its override returns the same texture location for every entity
		// passed in.
		RenderingRegistry.registerEntityRenderingHandler(entity,
				renderManager -> new MobRenderer(renderManager, new Modelscarabmod2(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("riftstorm_rpg:textures/scarab_texture.png");
					}
				});
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet itself is ignored. The constructor delegates with the static type, so
		 * client-side instances use whatever initElements stored.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's NetworkHooks packet is what lets clients build this entity through the
			// custom client factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Calling super first keeps any inherited goals. Of the goals added here, only
			// HurtByTargetGoal goes into field_70715_bh, so among them the scarab gains a target
			// only after being hurt. MeleeAttackGoal, at priority 1, then pursues that target.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.0));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Both sounds are looked up by name in the Forge sound registry on every call, using
			// vanilla generic names rather than sounds of its own.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected void func_110147_ax() {
			// Calling super first lets the inherited attributes exist before they are overwritten.
			// The first three are set to 0.3, 10 and 0 only when present. field_111264_e is
			// registered when missing, so the last line never reads null and always sets 3.0.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0);
		}
	}

	/**
	 * The model has ten parts, but bone and bone2 are never drawn directly. Each is only handed to
	 * leg1.func_78792_a or leg6.func_78792_a.
	 */
	public static class Modelscarabmod2 extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer leg1;
		private final ModelRenderer bone;
		private final ModelRenderer leg2;
		private final ModelRenderer leg3;
		private final ModelRenderer leg4;
		private final ModelRenderer leg5;
		private final ModelRenderer leg6;
		private final ModelRenderer bone2;
		public Modelscarabmod2() {
			field_78090_t = 64;
			field_78089_u = 64;
			head = new ModelRenderer(this);
			// Each part follows the same order: create it, pass three floats to func_78793_a, then
			// add boxes through func_78784_a(...).func_228303_a_(...). Each box gets its own pair
			// of ints for func_78784_a.
			head.func_78793_a(0.0F, 20.5F, -3.25F);
			head.func_78784_a(49, 1).func_228303_a_(-2.0F, -1.5F, -2.75F, 4.0F, 3.0F, 3.0F, 0.0F, false);
			head.func_78784_a(59, 8).func_228303_a_(-2.25F, -0.5F, -1.75F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			head.func_78784_a(54, 8).func_228303_a_(1.25F, -0.5F, -1.75F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			head.func_78784_a(57, 11).func_228303_a_(-3.0F, 0.5F, -3.75F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			head.func_78784_a(50, 11).func_228303_a_(2.0F, 0.5F, -3.75F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			body.func_78784_a(37, 15).func_228303_a_(-3.0F, -3.0F, -3.0F, 6.0F, 1.0F, 7.0F, 0.0F, false);
			body.func_78784_a(40, 24).func_228303_a_(-4.0F, -6.0F, -3.0F, 8.0F, 3.0F, 3.0F, 0.0F, false);
			body.func_78784_a(37, 31).func_228303_a_(-4.0F, -5.75F, 0.0F, 8.0F, 3.0F, 5.0F, 0.0F, false);
			// leg1 to leg3 use positive x origins and positive second angles. leg4 to leg6 mirror
			// them with negated x and second angle, and pass true as the last box argument. For
			// example, leg1 sits at x 2.0 with angle 0.7413, and leg6 at x -2.0 with -0.7413.
			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(2.0F, 24.0F, 2.0F);
			setRotationAngle(leg1, 0.0226F, 0.7413F, 0.0556F);
			leg1.func_78784_a(55, 40).func_228303_a_(3.0F, -3.0F, -3.0F, 3.0F, 1.0F, 1.0F, 0.0F, false);
			bone = new ModelRenderer(this);
			bone.func_78793_a(5.9898F, -1.2498F, -3.0037F);
			leg1.func_78792_a(bone);
			setRotationAngle(bone, 0.0F, 0.6545F, 0.0F);
			bone.func_78784_a(44, 40).func_228303_a_(-1.0F, -2.0F, 0.0F, 3.0F, 1.0F, 2.0F, 0.0F, false);
			bone.func_78784_a(37, 44).func_228303_a_(-1.0328F, -1.3987F, -0.0515F, 7.0F, 0.0F, 3.0F, 0.0F, false);
			leg2 = new ModelRenderer(this);
			// The mirror is not exact in height. leg2's second origin value is 22.25, while leg5's
			// is 21.75, half a unit lower. The same 0.5 gap separates leg3 (22.2) from leg4
			// (21.7).
			leg2.func_78793_a(2.25F, 22.25F, 2.75F);
			setRotationAngle(leg2, -0.3927F, 0.6981F, 0.0F);
			leg2.func_78784_a(49, 48).func_228303_a_(-0.4164F, -0.4111F, -1.6773F, 1.0F, 1.0F, 6.0F, 0.0F, false);
			leg3 = new ModelRenderer(this);
			leg3.func_78793_a(2.25F, 22.2F, 0.75F);
			// Angles are radians, as the head code below shows. Here -0.3491 is about -20 degrees
			// and 1.7453 about 100 degrees, so leg3 points far sideways.
			setRotationAngle(leg3, -0.3491F, 1.7453F, 0.0F);
			leg3.func_78784_a(34, 48).func_228303_a_(-0.1153F, -0.232F, -2.1432F, 1.0F, 1.0F, 6.0F, 0.0F, false);
			leg4 = new ModelRenderer(this);
			leg4.func_78793_a(-2.25F, 21.7F, 0.75F);
			setRotationAngle(leg4, -0.3491F, -1.7453F, 0.0F);
			leg4.func_78784_a(19, 48).func_228303_a_(-0.8847F, 0.2379F, -1.9722F, 1.0F, 1.0F, 6.0F, 0.0F, true);
			leg5 = new ModelRenderer(this);
			leg5.func_78793_a(-2.25F, 21.75F, 2.75F);
			setRotationAngle(leg5, -0.3927F, -0.6981F, 0.0F);
			leg5.func_78784_a(19, 40).func_228303_a_(-0.5836F, 0.0509F, -1.4859F, 1.0F, 1.0F, 6.0F, 0.0F, true);
			leg6 = new ModelRenderer(this);
			leg6.func_78793_a(-2.0F, 24.0F, 2.0F);
			setRotationAngle(leg6, 0.0226F, -0.7413F, -0.0556F);
			leg6.func_78784_a(26, 36).func_228303_a_(-6.0F, -3.0F, -3.0F, 3.0F, 1.0F, 1.0F, 0.0F, true);
			bone2 = new ModelRenderer(this);
			// bone2 mirrors bone: the x origin 5.9898 becomes -5.9898, and the angle 0.6545 (about
			// 37.5 degrees) becomes -0.6545.
			bone2.func_78793_a(-5.9898F, -1.2498F, -3.0037F);
			leg6.func_78792_a(bone2);
			setRotationAngle(bone2, 0.0F, -0.6545F, 0.0F);
			bone2.func_78784_a(24, 32).func_228303_a_(-2.0F, -2.0F, 0.0F, 3.0F, 1.0F, 2.0F, 0.0F, true);
			bone2.func_78784_a(18, 28).func_228303_a_(-5.9672F, -1.3987F, -0.0515F, 7.0F, 0.0F, 3.0F, 0.0F, true);
		}

		/**
		 * Parts are drawn in a fixed order with the caller's stack, buffer, light and overlay. The
		 * four color and alpha arguments are not passed to any part.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg5.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg6.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		/**
		 * This overwrites all three angles at once, with no check on the part. The constructor
		 * uses it for fixed poses, while func_225597_a_ writes the head's fields directly every
		 * frame.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// netHeadYaw and headPitch are head yaw and pitch in degrees. Dividing by 180/pi converts
			// them to radians, for example 90 becomes 1.5708. Only the head moves, and the legs stay
			// static.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}

}
