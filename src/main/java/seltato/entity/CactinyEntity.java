/*
 * Defines a small creature entity, registers it with a spawn egg, and gives it a client renderer
 * backed by a hand-built box model. The constructor registers this element on the mod event bus,
 * which lets the annotated registerModels method receive the model registry event on the client.
 * initElements assigns the static entity type and queues suppliers that read it. The packet
 * constructor and the renderer registration also read that static type, so it has to be set before
 * they run. CustomEntity sets the creature's goals, sounds, damage filtering and attributes, and
 * on death hands its position and world to a loot procedure. Modelcactiny builds a tree of parts
 * once and then swings the legs and arms from the limb swing values.
 */
package seltato.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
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
import seltato.procedures.CactinyDeathLootProcedure;

@SeltaToModElements.ModElement.Tag
public class CactinyEntity extends SeltaToModElements.ModElement {
	/**
	 * Stays null until initElements runs; the packet constructor, the spawn egg supplier and the
	 * renderer registration all read this field rather than holding their own copy.
	 */
	public static EntityType entity = null;
	public CactinyEntity(SeltaToModElements instance) {
		super(instance, 269);
		// Registering this instance is what subscribes registerModels below; without it the
		// renderer is never registered.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new is given both as the normal factory and as the custom client factory,
		// so entities created on the client from a spawn packet go through the packet constructor,
		// which reuses the static type.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.3f)).func_206830_a("cactiny")
						.setRegistryName("cactiny");
		// The lambda reads entity only when the supplier is called, so it returns the value
		// assigned just above rather than the null the field starts with.
		elements.entities.add(() -> entity);
		// The spawn egg is also built inside a supplier, so it is created against the assigned
		// type and not against null.
		elements.items
				.add(() -> new SpawnEggItem(entity, -8930523, -1105867, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
						.setRegistryName("cactiny_spawn_egg"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The factory is called with the render manager and returns an anonymous MobRenderer that
		// uses a new Modelcactiny instance.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new Modelcactiny(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("riftstorm_rpg:textures/cactiny.png");
				}
			};
		});
	}
	public static class CustomEntity extends CreatureEntity {
		/**
		 * Ignores the packet contents and delegates with the static type, so entity must already
		 * be assigned when a client spawn arrives.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 10;
			func_94061_f(false);
			
		}

		@Override
		public IPacket<?> func_213297_N() {
			// The Forge spawning packet is what lets the receiving side use the custom client
			// factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The superclass goals are registered first, and the goals below are added alongside
			// them.
			super.func_184651_r();
			// Lower numbers take precedence in the goal selector, so fleeing from players within
			// 25 blocks wins over swimming, opening doors, wandering and looking around.
			this.field_70714_bg.func_75776_a(1, new AvoidEntityGoal(this, PlayerEntity.class, 25f, 1.0, 1.2));
			this.field_70714_bg.func_75776_a(2, new AvoidEntityGoal(this, ServerPlayerEntity.class, 25f, 1.0, 1.2));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new OpenDoorGoal(this, true));
			this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Hurt and death sounds reuse bat sound ids and are looked up in the Forge registry on
			// every call.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.bat.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.bat.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Three damage sources are rejected by identity comparison and deal no damage at all;
			// every other source goes on to the superclass with its amount unchanged.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// The superclass death handling runs first, and only then does the loot procedure run.
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			Entity sourceentity = source.func_76346_g();
			World world = this.field_70170_p;

			{
				// The map is the only argument passed, so the procedure receives just these four
				// entries: the three coordinates as doubles and the world.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				CactinyDeathLootProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			// Each of the first three attributes is changed only if the superclass has already
			// registered it, so a missing one is skipped silently.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.6);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(8);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// This last attribute is registered when it is missing, which means the unconditional
			// set on the next line never works on a null.
			if ((this.func_110148_a(SharedMonsterAttributes.field_111264_e)) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0);
		}
	}

	public static class Modelcactiny extends EntityModel<Entity> {
		/**
		 * All parts are built once in the constructor and are never replaced; only the five
		 * top-level ones are rendered directly, and the rest are drawn through their parent chain.
		 */
		private final ModelRenderer body;
		private final ModelRenderer body2_r1;
		private final ModelRenderer body1_r1;
		private final ModelRenderer body1;
		private final ModelRenderer body2;
		private final ModelRenderer bone_r1;
		private final ModelRenderer bone;
		private final ModelRenderer bone2_r1;
		private final ModelRenderer bone2;
		private final ModelRenderer bone5_r1;
		private final ModelRenderer bone3_r1;
		private final ModelRenderer bone3;
		private final ModelRenderer bone4;
		private final ModelRenderer bone5;
		private final ModelRenderer bone6;
		private final ModelRenderer leg;
		private final ModelRenderer leg2;
		private final ModelRenderer arm1;
		private final ModelRenderer arm2;

		/**
		 * The tree is built as follows: body holds body2_r1, body1_r1, body1 and body2; body2
		 * holds bone_r1 and bone; bone holds bone2_r1 and bone2; bone2 holds bone5_r1, bone3_r1,
		 * bone3, bone4, bone5 and bone6. Legs and arms have no parent.
		 */
		public Modelcactiny() {
			field_78090_t = 128;
			field_78089_u = 128;

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 23.0F, 0.0F);
			body.func_78784_a(0, 0).func_228303_a_(-7.0F, -17.0F, -7.0F, 14.0F, 14.0F, 14.0F, 0.0F, false);

			// Holds no boxes; it copies body2's pivot and rotation and hangs from body as an empty
			// child. The other _r1 parts follow the same pattern for their namesakes.
			body2_r1 = new ModelRenderer(this);
			body2_r1.func_78793_a(-9.4F, -0.7F, 0.0F);
			body.func_78792_a(body2_r1);
			setRotationAngle(body2_r1, 0.0F, 0.0F, 0.3491F);

			body1_r1 = new ModelRenderer(this);
			body1_r1.func_78793_a(6.0F, -1.0F, 0.0F);
			body.func_78792_a(body1_r1);
			setRotationAngle(body1_r1, 0.0F, 0.0F, -0.3927F);

			body1 = new ModelRenderer(this);
			body1.func_78793_a(6.0F, -1.0F, 0.0F);
			body.func_78792_a(body1);
			setRotationAngle(body1, 0.0F, 0.0F, -0.3927F);
			body1.func_78784_a(0, 31).func_228303_a_(-8.0F, -24.0F, -5.0F, 8.0F, 7.0F, 10.0F, 0.0F, false);
			body1.func_78784_a(44, 30).func_228303_a_(-7.0422F, -28.8259F, 0.0F, 6.0F, 5.0F, 0.0F, 0.0F, false);
			body1.func_78784_a(43, 36).func_228303_a_(-3.8461F, -28.7996F, -2.9578F, 0.0F, 5.0F, 6.0F, 0.0F, false);

			body2 = new ModelRenderer(this);
			body2.func_78793_a(-9.4F, -0.7F, 0.0F);
			body.func_78792_a(body2);
			setRotationAngle(body2, 0.0F, 0.0F, 0.3491F);
			body2.func_78784_a(60, 0).func_228303_a_(5.0F, -24.0F, -2.0F, 6.0F, 6.0F, 6.0F, 0.0F, false);

			bone_r1 = new ModelRenderer(this);
			bone_r1.func_78793_a(11.7911F, 3.1576F, 0.0F);
			// Attached to body2 rather than body, so its own pivot and angle are applied on top of
			// body2's transform, which in turn sits inside body's.
			body2.func_78792_a(bone_r1);
			setRotationAngle(bone_r1, 0.0F, 0.0F, -0.3491F);

			bone = new ModelRenderer(this);
			bone.func_78793_a(11.7911F, 3.1576F, 0.0F);
			body2.func_78792_a(bone);
			setRotationAngle(bone, 0.0F, 0.0F, -0.3491F);
			bone.func_78784_a(58, 14).func_228303_a_(3.7545F, -33.0444F, -1.0F, 4.0F, 7.0F, 4.0F, 0.0F, false);

			bone2_r1 = new ModelRenderer(this);
			bone2_r1.func_78793_a(-5.7F, 3.9F, -1.6F);
			bone.func_78792_a(bone2_r1);
			setRotationAngle(bone2_r1, 0.0F, -0.3054F, 0.1309F);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(-5.7F, 3.9F, -1.6F);
			// bone2 hangs from bone, so the boxes on bone3 to bone6 inherit the combined
			// transforms of body, body2, bone and bone2.
			bone.func_78792_a(bone2);
			setRotationAngle(bone2, 0.0F, -0.3054F, 0.1309F);
			bone2.func_78784_a(78, 15).func_228303_a_(4.0F, -44.0F, 0.0F, 6.0F, 7.0F, 1.0F, 0.0F, false);

			bone5_r1 = new ModelRenderer(this);
			bone5_r1.func_78793_a(9.1841F, 0.8082F, -0.5F);
			bone2.func_78792_a(bone5_r1);
			setRotationAngle(bone5_r1, 0.0F, 0.0F, -0.1745F);

			bone3_r1 = new ModelRenderer(this);
			bone3_r1.func_78793_a(-11.5585F, -3.5214F, 0.0F);
			bone2.func_78792_a(bone3_r1);
			setRotationAngle(bone3_r1, 0.0F, 0.0F, 0.2618F);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(-11.5585F, -3.5214F, 0.0F);
			bone2.func_78792_a(bone3);
			setRotationAngle(bone3, 0.0F, 0.0F, 0.2618F);
			bone3.func_78784_a(120, 6).func_228303_a_(8.6359F, -46.6646F, -0.1392F, 2.0F, 3.0F, 2.0F, 0.0F, false);

			bone4 = new ModelRenderer(this);
			// A zero pivot and no rotation leave bone4 in bone2's frame unchanged, so its box
			// coordinates are read directly in that frame.
			bone4.func_78793_a(0.0F, 0.0F, 0.0F);
			bone2.func_78792_a(bone4);
			bone4.func_78784_a(120, 12).func_228303_a_(5.9433F, -47.8124F, -0.6392F, 2.0F, 4.0F, 2.0F, 0.0F, false);

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(9.1841F, 0.8082F, -0.5F);
			bone2.func_78792_a(bone5);
			setRotationAngle(bone5, 0.0F, 0.0F, -0.1745F);
			bone5.func_78784_a(120, 20).func_228303_a_(2.1217F, -46.9308F, -0.0392F, 2.0F, 3.0F, 2.0F, 0.0F, false);

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(0.0F, 0.0F, 0.0F);
			bone2.func_78792_a(bone6);
			bone6.func_78784_a(120, 0).func_228303_a_(9.6621F, -43.5479F, -0.6392F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			bone6.func_78784_a(120, 27).func_228303_a_(2.5915F, -43.6257F, -0.2392F, 2.0F, 2.0F, 2.0F, 0.0F, false);

			leg = new ModelRenderer(this);
			// The legs and arms are top-level parts, so they do not inherit body's transform and
			// are positioned on their own.
			leg.func_78793_a(-3.5F, 20.0F, 0.5F);
			leg.func_78784_a(61, 31).func_228303_a_(-1.5F, -1.0F, -1.5F, 3.0F, 5.0F, 3.0F, 0.0F, false);

			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(3.5F, 20.0F, 0.0F);
			leg2.func_78784_a(59, 41).func_228303_a_(-1.5F, -1.0F, -1.0F, 3.0F, 5.0F, 3.0F, 0.0F, false);

			arm1 = new ModelRenderer(this);
			arm1.func_78793_a(-7.0F, 17.5F, 0.75F);
			// The z angle set here persists, because the animation method writes only
			// field_78795_f on the arms.
			setRotationAngle(arm1, 0.0F, 0.0F, 0.7854F);
			arm1.func_78784_a(77, 42).func_228303_a_(-1.8683F, -2.2825F, -1.75F, 3.0F, 6.0F, 3.0F, 0.0F, false);

			arm2 = new ModelRenderer(this);
			arm2.func_78793_a(7.0F, 17.0F, 0.5F);
			setRotationAngle(arm2, 0.0F, 0.0F, -0.7854F);
			arm2.func_78784_a(78, 30).func_228303_a_(-1.4853F, -1.9289F, -1.5F, 3.0F, 6.0F, 3.0F, 0.0F, true);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Each call draws the children of body along with it; the four limbs are drawn
			// separately because they have no parent.
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			arm1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			arm2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Overwrites all three angle fields at once, so any angle the part had before is replaced.
		 * It is called only while the constructor builds the parts.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * limbSwing is the swing position and limbSwingAmount the swing amount. When limbSwingAmount
		 * is 0 the limbs rest at angle 0.
		 */
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The legs use the same cosine with opposite signs, so they always swing in opposite
			// phase. For example, with limbSwing=0 and limbSwingAmount=0.5 the angles are +0.5 and
			// -0.5.
			this.leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Adding PI flips the cosine, so arm1 swings opposite to arm2's phase. The 0.6662
			// factor makes the arms swing slower than the legs for the same limbSwing.
			this.arm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// At limbSwing about 2.36, arm2's cosine argument is 2.36*0.6662, about PI/2, so both
			// arms sit near 0. The legs at that point use cos(2.36), about -0.71, and are still
			// swung by about 0.71 times limbSwingAmount.
			this.arm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}
}
