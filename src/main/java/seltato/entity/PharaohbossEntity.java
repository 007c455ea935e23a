/*
 * Registers a hostile entity type with a spawn egg, defines how it behaves, and supplies the
 * client model and renderer for it. initElements builds the static entity type and queues
 * suppliers for it and its egg. registerModels runs through the mod event bus that the constructor
 * subscribes to, and it binds a renderer to that same static type, so it depends on initElements
 * having run first. CustomEntity sets goals and attributes, passes hurt and death events to two
 * procedure classes as maps of values, and keeps a boss bar whose progress it recomputes in
 * func_70619_bc. Modelpharaoh_boss builds its part tree once and poses the head and legs from each
 * call's inputs.
 */
package seltato.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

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
import net.minecraft.world.BossInfo;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;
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
import seltato.procedures.Boss1DiesProcedure;
import seltato.procedures.PharaohbossEntityIsHurtProcedure;

@SeltaToModElements.ModElement.Tag
public class PharaohbossEntity extends SeltaToModElements.ModElement {
	/**
	 * Stays null until initElements assigns it. The suppliers, the renderer registration and the
	 * packet constructor all read it at the moment they run, not when they are created.
	 */
	public static EntityType entity = null;
	public PharaohbossEntity(SeltaToModElements instance) {
		super(instance, 261);
		// Subscribing here lets the mod event bus find and call registerModels, which is marked
		// with @SubscribeEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The factory passed first matches the (EntityType, World) constructor.
		// setCustomClientFactory uses the (SpawnEntity, World) overload, so a client that receives
		// the spawn packet builds the entity without the type being passed in. The builder is
		// given a tracking range of 200, an update interval of 3, and the values 0.9 and 3 through
		// func_220321_a.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(200).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.9f, 3f)).func_206830_a("pharaohboss")
						.setRegistryName("pharaohboss");
		// A lambda is used rather than the value itself, so the field is read when the supplier is
		// called and not while it is still null.
		elements.entities.add(() -> entity);
		// Each time this supplier is called it builds a new egg item for the same entity type,
		// using the two integers as the SpawnEggItem colours.
		elements.items
				.add(() -> new SpawnEggItem(entity, -11268841, -4189935, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
						.setRegistryName("pharaohboss_spawn_egg"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The factory runs once for each render manager. Each renderer it returns shares one
		// texture path under the riftstorm_rpg namespace and uses a shadow size of 0.5.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new Modelpharaoh_boss(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("riftstorm_rpg:textures/pharaoh_boss_texture.png");
				}
			};
		});
	}
	/**
	 * Server-side and shared behaviour of the boss: goal setup, sounds, damage filtering,
	 * attribute values, a death hook, and a boss bar that follows the ratio of two health values.
	 */
	public static class CustomEntity extends MonsterEntity {

		/**
		 * Ignores the packet contents and delegates using the static type, so a client can only
		 * spawn this entity after initElements has set that field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 100;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// The Forge spawn packet carries the data that the packet-taking constructor and the
			// custom client factory expect.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The superclass goals are added first. The number given with each goal is its
			// priority, and the two player-targeting goals use 1 and 2 so they come before the
			// others.
			super.func_184651_r();

			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, false, false));

			// Uses a speed multiplier of 1.2. The true flag keeps the goal pursuing its target
			// after losing sight of it.
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, true));
			// Shares field_70715_bh with the two nearest-target goals. Every other goal goes to
			// field_70714_bg.
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(7, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Gives false for every distance, so the argument is never used.
			return false;
		}

		@Override
		public SoundEvent func_184639_G() {
			// The name has no namespace, so it resolves under minecraft and returns whatever sound
			// is registered there. The step, hurt and death lookups below work the same way.
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.husk.ambient"));
		}

		@Override
		public void func_180429_a(BlockPos pos, BlockState blockIn) {
			// Plays the step sound with the arguments 0.15 and 1, whatever block is passed in.
			this.func_184185_a(ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.husk.step")), 0.15f, 1);
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.husk.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.wither.death"));
		}

		/**
		 * The hurt procedure runs before the source checks. It therefore fires even for the four
		 * sources that are rejected below.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			Entity sourceentity = source.func_76346_g();
			{
				// Values are passed to the procedure in a map, keyed by entity, x, y, z and world.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				PharaohbossEntityIsHurtProcedure.executeProcedure($_dependencies);
			}
			// Returns false for any of these four DamageSource constants without calling super.
			// Every other source goes through the normal damage handling with the original amount.
			if (source == DamageSource.field_76379_h) {
				return false;
			} else if (source == DamageSource.field_76367_g) {
				return false;
			} else if (source == DamageSource.field_76369_e) {
				return false;
			} else if (source == DamageSource.field_180137_b) {
				return false;
			}
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// Super runs first, and only after it returns is the death procedure handed the
			// position and the world. Unlike the hurt map, this one has no entity key.
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity sourceentity = source.func_76346_g();
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				Boss1DiesProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Gives base values of 0.3, 200 and 2 to three attributes, but only when each one is
			// already present. Any that are missing are left out without an error.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(200);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2);
			// Unlike the three attributes above, this one is registered if it is missing. That way
			// the lookup on the next line finds it and its value of 6 is always set.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null) {
				func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			}
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
		}

		@Override
		public boolean func_184222_aU() {
			// Returns false in every case.
			return false;
		}

		/**
		 * Uses the display name at construction time, a yellow colour and a progress overlay. It
		 * has one instance per entity and is filled by the two player hooks below.
		 */
		private final ServerBossInfo bossInfo = new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.YELLOW,
				BossInfo.Overlay.PROGRESS);

		@Override
		public void func_184178_b(ServerPlayerEntity player) {
			// Each player passed to this hook is handed to bossInfo after the superclass finishes.
			// The paired hook below hands the player to bossInfo's other method in the same way.
			super.func_184178_b(player);
			this.bossInfo.func_186760_a(player);
		}

		@Override
		public void func_184203_c(ServerPlayerEntity player) {
			super.func_184203_c(player);
			this.bossInfo.func_186761_b(player);
		}

		@Override
		public void func_70619_bc() {
			super.func_70619_bc();
			// Progress is the value of func_110143_aJ divided by the value of func_110138_aP. For
			// example, 150 over 200 gives 0.75.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
		
	}

	/**
	 * Builds a fixed part tree once in the constructor. Only six root parts are rendered, and the
	 * bones are reached through the func_78792_a links made below.
	 */
	public static class Modelpharaoh_boss extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer bone5;
		private final ModelRenderer bone8;
		private final ModelRenderer bone4;
		private final ModelRenderer bone;
		private final ModelRenderer bone3;
		private final ModelRenderer bone2;
		private final ModelRenderer headwear;
		private final ModelRenderer right_arm;
		private final ModelRenderer bone6;
		private final ModelRenderer left_arm;
		private final ModelRenderer right_leg;
		private final ModelRenderer bone7;
		private final ModelRenderer bone11;
		private final ModelRenderer left_leg;
		private final ModelRenderer bone10;
		private final ModelRenderer bone9;

		public Modelpharaoh_boss() {
			// Both fields are set to 256. The offsets passed to func_78784_a later go up to 244 on
			// each axis, which stays inside that range.
			field_78090_t = 256;
			field_78089_u = 256;

			// Each part is built in three steps: set its pivot with func_78793_a, set its three
			// angles with setRotationAngle, then add boxes at texture offsets. The angles are in
			// radians, so 0.1309 is about 7.5 degrees.
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, -14.0F, 1.0F);
			setRotationAngle(body, 0.1309F, 0.0F, 0.0F);
			body.func_78784_a(1, 160).func_228303_a_(-12.1F, -19.7F, -7.9F, 24.0F, 22.0F, 10.0F, 0.0F, false);
			body.func_78784_a(2, 148).func_228303_a_(-4.9F, -21.6165F, -7.2804F, 10.0F, 3.0F, 7.0F, 0.0F, false);
			body.func_78784_a(244, 77).func_228303_a_(16.0F, 0.208F, -33.6292F, 0.0F, 13.0F, 5.0F, 0.0F, false);
			body.func_78784_a(233, 74).func_228303_a_(17.7F, -2.0926F, -25.0556F, 0.0F, 16.0F, 5.0F, 0.0F, false);
			body.func_78784_a(216, 69).func_228303_a_(17.0F, -6.3149F, -15.8871F, 0.0F, 18.0F, 8.0F, 0.0F, false);
			body.func_78784_a(2, 137).func_228303_a_(-9.8F, 9.2231F, 1.1815F, 20.0F, 9.0F, 0.0F, 0.0F, false);
			body.func_78784_a(205, 80).func_228303_a_(-23.0F, 14.4486F, -7.7498F, 5.0F, 15.0F, 0.0F, 0.0F, false);
			body.func_78784_a(3, 116).func_228303_a_(10.4F, -17.9873F, -7.5314F, 10.0F, 10.0F, 9.0F, 0.0F, false);
			body.func_78784_a(3, 96).func_228303_a_(-20.2F, -17.9873F, -7.5314F, 10.0F, 10.0F, 9.0F, 0.0F, false);
			body.func_78784_a(163, 113).func_228303_a_(12.125F, -5.9391F, -34.0415F, 7.0F, 7.0F, 
			19.0F, 0.0F, false);
			body.func_78784_a(190, 64).func_228303_a_(9.9F, -1.1266F, -37.3833F, 2.0F, 3.0F, 5.0F, 0.0F, false);
			body.func_78784_a(2, 37).func_228303_a_(-7.7F, -16.7259F, 0.8597F, 15.0F, 15.0F, 3.0F, 0.0F, false);
			body.func_78784_a(40, 40).func_228303_a_(-4.0F, -19.3759F, -9.9922F, 8.0F, 11.0F, 3.0F, 0.0F, true);

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.0F, -13.2037F, 14.2977F);
			// bone5 is attached to body and is never rendered directly. bone8 hangs from bone5 in
			// turn, so rotations build up along that chain.
			body.func_78792_a(bone5);
			setRotationAngle(bone5, -0.0873F, 0.0F, 0.0F);
			bone5.func_78784_a(2, 81).func_228303_a_(-9.8F, 14.9505F, -16.8412F, 20.0F, 9.0F, 5.0F, 0.0F, false);
			bone5.func_78784_a(2, 57).func_228303_a_(-12.1F, 22.66F, -19.7945F, 24.0F, 2.0F, 10.0F, 0.0F, false);

			bone8 = new ModelRenderer(this);
			bone8.func_78793_a(0.0F, -11.2345F, -6.557F);
			bone5.func_78792_a(bone8);
			setRotationAngle(bone8, -0.3054F, 0.0F, 0.0F);
			bone8.func_78784_a(2, 70).func_228303_a_(-12.1F, 37.1992F, -1.8214F, 24.0F, 10.0F, 0.0F, 0.0F, false);

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(0.0F, -16.6643F, 1.0359F);
			body.func_78792_a(bone4);
			setRotationAngle(bone4, -0.2618F, 0.0F, 0.0F);
			bone4.func_78784_a(236, 51).func_228303_a_(11.6F, 19.7513F, -37.3031F, 2.0F, 3.0F, 7.0F, 0.0F, false);
			bone4.func_78784_a(211, 48).func_228303_a_(15.0F, 19.9877F, -38.7957F, 2.0F, 3.0F, 10.0F, 0.0F, false);
			bone4.func_78784_a(190, 50).func_228303_a_(17.975F, 20.8305F, -36.9848F, 2.0F, 3.0F, 8.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(12.75F, -6.5399F, -44.9976F);
			body.func_78792_a(bone);
			setRotationAngle(bone, 0.4363F, 0.0F, 0.0F);
			bone.func_78784_a(192, 40).func_228303_a_(-1.15F, 1.3768F, 0.3175F, 2.0F, 3.0F, 5.0F, 0.0F, false);
			bone.func_78784_a(208, 39).func_228303_a_(2.25F, 1.0502F, -0.9861F, 2.0F, 3.0F, 5.0F, 0.0F, false);
			bone.func_78784_a(224, 39).func_228303_a_(5.225F, 2.6805F, -0.0091F, 2.0F, 3.0F, 5.0F, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, 0.0F, 0.0F);
			bone.func_78792_a(bone3);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(11.475F, -7.1714F, -36.7698F);
			body.func_78792_a(bone2);
			setRotationAngle(bone2, 0.1309F, -0.3491F, 0.0F);
			bone2.func_78784_a(192, 29).func_228303_a_(-1.4235F, 5.7341F, -5.665F, 2.0F, 3.0F, 5.0F, 0.0F, false);

			headwear = new ModelRenderer(this);
			headwear.func_78793_a(-0.35F, -29.4F, -8.6667F);
			setRotationAngle(headwear, 0.3927F, 0.0F, 0.0F);
			// The last float in this call is -0.5, while the other boxes use 0.0.
			headwear.func_78784_a(202, 216).func_228303_a_(-6.2F, -0.55F, -13.0833F, 13.0F, 6.0F, 13.0F, -0.5F, false);
			headwear.func_78784_a(202, 235).func_228303_a_(-6.2F, -7.35F, -13.0833F, 13.0F, 6.0F, 13.0F, -0.5F, false);
			headwear.func_78784_a(226, 195).func_228303_a_(3.45F, 6.4239F, -10.416F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			headwear.func_78784_a(177, 247).func_228303_a_(-4.55F, 4.2F, -3.2333F, 10.0F, 5.0F, 2.0F, 0.0F, false);
			headwear.func_78784_a(206, 201).func_228303_a_(-6.85F, 7.9F, -11.7333F, 14.0F, 3.0F, 10.0F, 0.0F, false);
			headwear.func_78784_a(244, 195).func_228303_a_(-5.05F, 6.4239F, -10.416F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			headwear.func_78784_a(235, 195).func_228303_a_(-0.65F, 6.8066F, -11.1921F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			headwear.func_78784_a(217, 195).func_228303_a_(2.175F, 4.225F, -11.7333F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			headwear.func_78784_a(208, 195).func_228303_a_(-5.75F, 6.4239F, -7.016F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			headwear.func_78784_a(199, 195).func_228303_a_(-3.35F, 4.225F, -11.7333F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			headwear.func_78784_a(188, 194).func_228303_a_(-0.95F, -2.3F, -11.7333F, 3.0F, 3.0F, 2.0F, 0.0F, false);
			headwear.func_78784_a(180, 238).func_228303_a_(-5.05F, -2.3F, -6.6333F, 2.0F, 3.0F, 5.0F, 0.0F, false);
			headwear.func_78784_a(180, 229).func_228303_a_(3.45F, -2.3F, -6.6333F, 2.0F, 3.0F, 5.0F, 0.0F, false);
			headwear.func_78784_a(181, 223).func_228303_a_(-6.35F, 11.0F, -8.3333F, 5.0F, 5.0F, 0.0F, 0.0F, false);
			headwear.func_78784_a(183, 213).func_228303_a_(0.75F, 10.4F, -10.0333F, 3.0F, 9.0F, 0.0F, 0.0F, false);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(3.0F, -11.0F, 0.0F);
			setRotationAngle(right_arm, 0.0F, 0.0F, 0.1309F);
			right_arm.func_78784_a(218, 157).func_228303_a_(-26.1855F, -12.6781F, -8.5F, 9.0F, 19.0F, 9.0F, 0.0F, false);

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(-8.0F, 37.0F, -5.0F);
			right_arm.func_78792_a(bone6);
			setRotationAngle(bone6, -0.2618F, 0.0F, 0.0F);
			bone6.func_78784_a(189, 164).func_228303_a_(-16.9433F, -31.6142F, -10.3F, 7.0F, 14.0F, 7.0F, 0.0F, false);
			bone6.func_78784_a(224, 141).func_228303_a_(-19.0119F, -20.1527F, -12.2259F, 7.0F, 7.0F, 8.0F, 0.0F, false);
			bone6.func_78784_a(195, 150).func_228303_a_(-11.6265F, -21.387F, -10.7571F, 3.0F, 5.0F, 7.0F, 0.0F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(5.0F, -14.0F, -19.0F);
			setRotationAngle(left_arm, -0.8727F, 0.0F, -0.1309F);
			left_arm.func_78784_a(218, 112).func_228303_a_(5.449F, -20.0808F, -1.4976F, 9.0F, 19.0F, 9.0F, 0.0F, true);

			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(6.0F, -2.0F, -1.0F);
			setRotationAngle(right_leg, -0.1309F, 0.0F, 0.0F);
			right_leg.func_78784_a(136, 230).func_228303_a_(-4.8F, -3.1183F, -3.0697F, 9.0F, 16.0F, 7.0F, 0.0F, false);

			bone7 = new ModelRenderer(this);
			bone7.func_78793_a(-10.0F, 25.5121F, 3.4437F);
			right_leg.func_78792_a(bone7);
			setRotationAngle(bone7, 0.2618F, 0.0F, 0.0F);
			bone7.func_78784_a(100, 233).func_228303_a_(4.7F, -14.1827F, -3.012F, 10.0F, 14.0F, 7.0F, 0.0F, false);

			bone11 = new ModelRenderer(this);
			bone11.func_78793_a(3.0F, -0.2284F, -1.735F);
			bone7.func_78792_a(bone11);
			setRotationAngle(bone11, -0.1309F, 0.0F, 0.0F);
			bone11.func_78784_a(64, 243).func_228303_a_(2.2F, -1.6769F, -2.5701F, 9.0F, 2.0F, 9.0F, 0.0F, false);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(-6.0F, -2.0F, -1.0F);
			setRotationAngle(left_leg, -0.1309F, 0.0F, 0.0F);
			left_leg.func_78784_a(135, 205).func_228303_a_(-4.7F, -2.9792F, -3.1917F, 9.0F, 16.0F, 7.0F, 0.0F, true);

			bone10 = new ModelRenderer(this);
			bone10.func_78793_a(-29.0F, 27.2043F, -6.5601F);
			left_leg.func_78792_a(bone10);
			setRotationAngle(bone10, 0.1309F, 0.0F, 0.0F);
			bone10.func_78784_a(64, 218).func_228303_a_(24.3F, -1.756F, 5.7273F, 9.0F, 2.0F, 9.0F, 0.0F, false);

			bone9 = new ModelRenderer(this);
			bone9.func_78793_a(-36.0F, 26.5385F, 0.4126F);
			left_leg.func_78792_a(bone9);
			setRotationAngle(bone9, 0.2618F, 0.0F, 0.0F);
			bone9.func_78784_a(101, 208).func_228303_a_(30.8F, -14.5531F, 0.1822F, 10.0F, 14.0F, 7.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight,
				int packedOverlay, float red, float green, float blue, float alpha) {
			// Only the root parts are rendered here. Any bone added under a root with func_78792_a
			// is drawn through that root, so a new bone must be attached to one or it will not
			// appear.
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			headwear.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			right_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			left_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			right_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			left_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes x, y and z into the three angle fields. func_225597_a_ relies on the same field
		 * order when it sets pitch and yaw.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch) {
			// Multiplying by -1.0 makes the left leg's x angle the exact negative of the right
			// leg's on the last line. When limbSwingAmount is 0, both legs stay at 0.
			left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			// Dividing by 180/π turns degrees into radians, so a yaw of 90 becomes about 1.571.
			this.headwear.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.headwear.field_78795_f = headPitch / (180F / (float) Math.PI);
			// This overwrites the -0.1309 x angle that the constructor gave right_leg. The same
			// happens to left_leg above, so that starting tilt is lost once poses are applied.
			this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
		}
	}
}
