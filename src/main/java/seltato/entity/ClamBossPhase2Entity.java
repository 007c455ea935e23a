/*
 * Registers a boss mob and the projectile it fires with the mod's element system, and on the
 * client ties each type to a renderer. initElements builds the mob's EntityType into the static
 * `entity` field and queues that type, a spawn egg and the projectile type for registration. The
 * projectile type comes back through the `arrow` object holder. CustomEntity steers with a custom
 * movement controller and a swimmer path navigator, runs ClamBossHurtProcedure whenever its damage
 * handler is called, and keeps a boss bar in step with its health ratio. Modelclam_boss_new builds
 * a fixed box model with two root parts.
 */
package seltato.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.BossInfo;
import net.minecraft.world.IWorldReader;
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
import net.minecraftforge.registries.ObjectHolder;

import seltato.SeltaToModElements;
import seltato.procedures.ClamBossHurtProcedure;

@SeltaToModElements.ModElement.Tag
public class ClamBossPhase2Entity extends SeltaToModElements.ModElement {
	/**
	 * Null until initElements assigns it; the packet constructor of CustomEntity, the spawn egg
	 * supplier and registerModels all read it, so they depend on initElements having run first.
	 */
	public static EntityType entity = null;
	/**
	 * Forge injects the registered projectile type here by the same registry name given in
	 * initElements, so it stays null until that injection and is never assigned in this class.
	 */
	@ObjectHolder("riftstorm_rpg:entitybulletclam_boss_phase_2")
	public static final EntityType arrow = null;
	public ClamBossPhase2Entity(SeltaToModElements instance) {
		super(instance, 265);
		// Registering this instance on the mod event bus is what lets registerModels receive
		// ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves both as the normal factory and, through the packet constructor,
		// as the client factory; the mob's update interval is 3 while the projectile's below is 1.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(1f, 1f)).func_206830_a("clam_boss_phase_2")
						.setRegistryName("clam_boss_phase_2");
		// The supplier reads `entity` when called rather than now, but entity is already assigned
		// on the line above in any case.
		elements.entities.add(() -> entity);
		// The two negative ints are the spawn egg's colour arguments, passed unchanged to
		// SpawnEggItem.
		elements.items.add(() -> new SpawnEggItem(entity, -15460832, -9452299, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("clam_boss_phase_2_spawn_egg"));
		// This type is built inside the supplier and not kept in a field; other code reaches it
		// only through `arrow` after registration.
		elements.entities.add(() -> (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)).func_206830_a("entitybulletclam_boss_phase_2")
						.setRegistryName("entitybulletclam_boss_phase_2"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The anonymous MobRenderer always returns one fixed texture, whatever entity it is asked
		// about.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new Modelclam_boss_new(), 1f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("riftstorm_rpg:textures/clamboss_new.png");
				}
			};
		});
		// The projectile is drawn as a flat sprite of the item stack that
		// ArrowCustomEntity.func_184543_l returns.
		RenderingRegistry.registerEntityRenderingHandler(arrow,
				renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		/**
		 * The packet's contents are ignored; the type comes from the static `entity` field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 150;
			func_94061_f(false);
			func_110163_bv();
			// Swims toward the move target, drifting slightly upward while submerged
			this.field_70765_h = new MovementController(this) {
				@Override
				public void func_75641_c() {
					if (CustomEntity.this.func_208600_a(FluidTags.field_206959_a))
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0, 0.005, 0));
					// Steering happens only while the action is MOVE_TO and the navigator's
					// func_75500_f reports false; in every other case the else branch sets speed
					// to zero.
					if (this.field_188491_h == MovementController.Action.MOVE_TO && !CustomEntity.this.func_70661_as().func_75500_f()) {
						double dx = this.field_75646_b - CustomEntity.this.func_226277_ct_();
						double dy = this.field_75647_c - CustomEntity.this.func_226278_cu_();
						double dz = this.field_75644_d - CustomEntity.this.func_226281_cx_();
						// Dividing by the straight-line distance turns dy into the vertical share
						// of the direction, between -1 and 1; for dx 3, dy 4, dz 0 the distance is
						// 5 and dy becomes 0.8.
						dy = dy / MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
						// atan2(dz, dx) is converted to degrees and shifted by -90; for dx 0 and
						// dz 5 that is 90 - 90 = 0. The current yaw, this target and 90f go to
						// func_75639_a.
						CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z,
								(float) (MathHelper.func_181159_b(dz, dx) * (180f / (float) Math.PI)) - 90f, 90f);
						// Body yaw is copied from the new yaw so body and heading stay aligned.
						CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
						// The speed moves from its current value toward the controller's speed
						// factor times the attribute value, with 0.125f as the blend step;
						// func_110147_ax sets that attribute's base to 0D.
						CustomEntity.this.func_70659_e(MathHelper.func_219799_g(0.125f, CustomEntity.this.func_70689_ay(),
								(float) (this.field_75645_e * CustomEntity.this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e())));
						// Vertical velocity grows by speed times the normalised dy times 0.1, so
						// steeper targets climb or sink faster.
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0, (CustomEntity.this.func_70689_ay() * dy * 0.1), 0));
					} else {
						CustomEntity.this.func_70659_e(0f);
					}
				}
			};
			// Replacing the navigator after super() means the swimmer navigator, not the default
			// one, feeds targets to the controller above.
			this.field_70699_by = new SwimmerPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// NetworkHooks builds a Forge spawn packet, which is what lets the client side use the
			// custom client factory given in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// The look goals and the ranged attack share priority 1 on the goal selector, while
			// HurtByTargetGoal sits on the separate target selector field_70715_bh.
			this.field_70714_bg.func_75776_a(1, new LookAtGoal(this, PlayerEntity.class, 100f));
			this.field_70714_bg.func_75776_a(2, new LookAtGoal(this, ServerPlayerEntity.class, 100f));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			// 1.25, 20 and 10f are passed unchanged to RangedAttackGoal.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10f) {
				@Override
				public boolean func_75253_b() {
					// Continuing is decided by the same test as starting, so the goal keeps
					// running only while its start condition still holds.
					return this.func_75250_a();
				}
			});
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for every distance value, ignoring the argument.
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The sound is looked up by name in the Forge registry on each call; both this and the
			// death sound use the same lookup pattern.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.guardian.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.guardian.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			// This local `entity` shadows the static `entity` field for the rest of the method.
			Entity entity = this;
			// The result of this call is discarded.
			source.func_76346_g();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				// The procedure runs before the source checks below, so it fires even for the
				// three sources that are then rejected.
				ClamBossHurtProcedure.executeProcedure($_dependencies);
			}
			// Each check compares by identity against a shared DamageSource constant; a match
			// returns false without calling super, so no damage is applied.
			if (source == DamageSource.field_76379_h) {
				return false;
			}
			if (source == DamageSource.field_76367_g) {
				return false;
			}
			if (source == DamageSource.field_76369_e) {
				return false;
			}
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// This attribute's base of 0D is the value the movement controller multiplies by when
			// setting speed.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}

		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			// The projectile is created from the `arrow` type with this mob as shooter.
			ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, this, field_70170_p);
			// Aim height is the target's Y plus its eye height minus 1.1.
			double aimY = target.func_226278_cu_() + target.func_70047_e() - 1.1;
			double dx = target.func_226277_ct_() - this.func_226277_ct_();
			double dz = target.func_226281_cx_() - this.func_226281_cx_();
			// Adding 0.2 times the horizontal distance to the vertical component lifts the shot to
			// arc over range; for dx 6 and dz 8 the distance is 10 and 2.0 is added. The last two
			// arguments are 1.6f and 12.0f.
			entityarrow.func_70186_c(dx, aimY - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz, 1.6f, 12.0f);
			// The projectile only exists in play once it is added to the world here.
			field_70170_p.func_217376_c(entityarrow);
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		@Override
		public boolean func_205019_a(IWorldReader worldreader) {
			return worldreader.func_195585_a(this, VoxelShapes.func_197881_a(this.func_174813_aQ()));
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}

		/**
		 * Returning false marks this entity as a boss, so portals and end gateways do not move it.
		 */
		@Override
		public boolean func_184222_aU() {
			return false;
		}

		/**
		 * The boss bar takes this entity's display name once, as the field is initialised during
		 * construction.
		 */
		private final ServerBossInfo bossInfo = new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.BLUE, BossInfo.Overlay.PROGRESS);

		@Override
		public void func_184178_b(ServerPlayerEntity player) {
			super.func_184178_b(player);
			// Players are added to the boss bar here and removed in func_184203_c, so the bar's
			// viewers follow exactly these two calls.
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
			// Progress is health over max health; 25 of 100 gives 0.25.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}

	/**
	 * A static model: parts hang from two roots, body2 and bone8, and func_225597_a_ is empty, so
	 * nothing animates.
	 */
	public static class Modelclam_boss_new extends EntityModel<Entity> {
		private final ModelRenderer body2;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;
		private final ModelRenderer bone4;
		private final ModelRenderer decor;
		private final ModelRenderer bone5;
		private final ModelRenderer bone6;
		private final ModelRenderer bone7;
		private final ModelRenderer bone8;
		private final ModelRenderer bone9;
		private final ModelRenderer bone10;
		public Modelclam_boss_new() {
			// Both values set first are 256, matching the texture offsets used below, which run up
			// to 230.
			field_78090_t = 256;
			field_78089_u = 256;
			body2 = new ModelRenderer(this);
			body2.func_78793_a(0.0F, 18.0F, -1.0F);
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -4.704F, -2.072F);
			body2.func_78792_a(bone);
			// -0.3927 radians is about -22.5 degrees; bone3, decor and bone8 use the same tilt.
			setRotationAngle(bone, -0.3927F, 0.0F, 0.0F);
			bone.func_78784_a(0, 0).func_228303_a_(-15.64F, -11.56F, -25.6F, 31.0F, 5.0F, 41.0F, 0.0F, false);
			bone.func_78784_a(165, 158).func_228303_a_(-15.39F, -6.6248F, -25.6765F, 3.0F, 5.0F, 41.0F, 0.0F, false);
			bone.func_78784_a(94, 56).func_228303_a_(12.11F, -6.6248F, -25.6765F, 3.0F, 5.0F, 41.0F, 0.0F, false);
			bone.func_78784_a(0, 141).func_228303_a_(-13.26F, -6.5291F, -25.9075F, 26.0F, 5.0F, 3.0F, 0.0F, false);
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, -8.8F, 0.0F);
			body2.func_78792_a(bone2);
			bone2.func_78784_a(0, 150).func_228303_a_(-13.76F, 3.8F, 13.86F, 27.0F, 5.0F, 10.0F, 0.0F, false);
			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(1.8F, -7.4F, -23.0F);
			body2.func_78792_a(bone3);
			setRotationAngle(bone3, -0.3927F, 0.0F, 0.0F);
			bone3.func_78784_a(0, 49).func_228303_a_(-3.0F, -18.0F, -5.0F, 3.0F, 1.0F, 41.0F, 0.0F, false);
			bone3.func_78784_a(0, 48).func_228303_a_(-11.0F, -18.0F, -5.0F, 3.0F, 1.0F, 41.0F, 0.0F, false);
			bone3.func_78784_a(0, 49).func_228303_a_(5.0F, -18.0F, -5.0F, 3.0F, 1.0F, 41.0F, 0.0F, false);
			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(0.0F, 4.0F, 0.0F);
			body2.func_78792_a(bone4);
			bone4.func_78784_a(91, 188).func_228303_a_(-4.88F, -12.976F, -5.12F, 10.0F, 10.0F, 10.0F, 0.0F, false);
			bone4.func_78784_a(94, 192).func_228303_a_(-3.88F, -13.976F, -2.12F, 8.0F, 9.0F, 7.0F, 0.0F, false);
			bone4.func_78784_a(94, 192).func_228303_a_(-5.88F, -11.976F, -4.12F, 12.0F, 8.0F, 7.0F, 0.0F, false);
			bone4.func_78784_a(91, 155).func_228303_a_(-10.88F, -5.976F, -19.12F, 21.0F, 3.0F, 29.0F, 0.0F, false);
			bone4.func_78784_a(89, 105).func_228303_a_(-15.64F, -3.88F, -25.6F, 31.0F, 5.0F, 41.0F, 0.0F, false);
			bone4.func_78784_a(165, 206).func_228303_a_(-15.64F, -8.9F, -25.6F, 3.0F, 5.0F, 41.0F, 0.0F, false);
			bone4.func_78784_a(0, 207).func_228303_a_(12.36F, -8.9F, -25.6F, 3.0F, 5.0F, 41.0F, 0.0F, false);
			bone4.func_78784_a(0, 46).func_228303_a_(6.8F, 1.1F, -25.6F, 3.0F, 1.0F, 41.0F, 0.0F, false);
			bone4.func_78784_a(0, 48).func_228303_a_(-1.2F, 1.2F, -25.6F, 3.0F, 1.0F, 41.0F, 0.0F, false);
			bone4.func_78784_a(0, 48).func_228303_a_(-9.2F, 1.1F, -25.6F, 3.0F, 1.0F, 41.0F, 0.0F, false);
			bone4.func_78784_a(10, 173).func_228303_a_(-13.01F, -9.15F, -25.85F, 26.0F, 6.0F, 3.0F, 0.0F, false);
			bone4.func_78784_a(230, 19).func_228303_a_(3.0F, -23.75F, -7.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			bone4.func_78784_a(59, 33).func_228303_a_(-2.0F, -24.75F, -7.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			decor = new ModelRenderer(this);
			decor.func_78793_a(15.0F, 11.2F, 7.0F);
			body2.func_78792_a(decor);
			setRotationAngle(decor, -0.3927F, 0.0F, 0.0F);
			decor.func_78784_a(215, 9).func_228303_a_(-24.0F, -25.8135F, -21.1564F, 10.0F, 3.0F, 10.0F, 0.0F, false);
			decor.func_78784_a(219, 24).func_228303_a_(-23.0F, -26.5851F, -20.3044F, 8.0F, 1.0F, 8.0F, 0.0F, false);
			decor.func_78784_a(226, 17).func_228303_a_(-18.0F, -23.7478F, -26.5411F, 3.0F, 1.0F, 3.0F, 0.0F, false);
			decor.func_78784_a(217, 4).func_228303_a_(-3.0F, -15.43F, -40.0893F, 3.0F, 1.0F, 1.0F, 1.0F, false);
			decor.func_78784_a(209, 3).func_228303_a_(-31.0F, -20.6864F, -33.9322F, 0.0F, 1.0F, 3.0F, 1.0F, false);
			decor.func_78784_a(223, 17).func_228303_a_(-22.0F, -23.6095F, -31.2722F, 4.0F, 1.0F, 4.0F, -1.0F, false);
			decor.func_78784_a(227, 18).func_228303_a_(-20.0F, -23.6102F, -34.2605F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.0F, 0.0F, 0.0F);
			body2.func_78792_a(bone5);
			bone5.func_78784_a(180, 13).func_228303_a_(12.0F, -5.0F, -12.0F, 4.0F, 0.0F, 11.0F, 0.0F, false);
			bone5.func_78784_a(189, 26).func_228303_a_(-16.0F, -5.0F, -22.0F, 4.0F, 0.0F, 8.0F, 0.0F, false);
			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(12.0F, -25.0F, 0.0F);
			bone5.func_78792_a(bone6);
			// 1.5272 radians is about 87.5 degrees around Z; bone7 uses -1.3963, about -80
			// degrees.
			setRotationAngle(bone6, 0.0F, 0.0F, 1.5272F);
			bone6.func_78784_a(213, 36).func_228303_a_(20.1175F, -3.0185F, -12.0F, 9.0F, 0.0F, 11.0F, 0.0F, false);
			bone7 = new ModelRenderer(this);
			bone7.func_78793_a(-8.7F, -20.2F, 0.0F);
			bone5.func_78792_a(bone7);
			setRotationAngle(bone7, 0.0F, 0.0F, -1.3963F);
			bone7.func_78784_a(221, 49).func_228303_a_(-23.3043F, -4.4457F, -22.0F, 7.0F, 0.0F, 8.0F, 0.0F, false);
			bone8 = new ModelRenderer(this);
			bone8.func_78793_a(7.4F, 24.8F, -13.0F);
			// bone8 is never added to body2, so it is a second root and must be drawn on its own
			// in func_225598_a_.
			setRotationAngle(bone8, -0.3927F, 0.0F, 0.0F);
			bone8.func_78784_a(210, 59).func_228303_a_(-1.0F, -27.0F, 3.0F, 9.0F, 0.0F, 10.0F, 0.0F, false);
			bone8.func_78784_a(202, 70).func_228303_a_(-25.0F, -26.486F, -11.6934F, 9.0F, 0.0F, 16.0F, 0.0F, false);
			bone9 = new ModelRenderer(this);
			bone9.func_78793_a(-20.0F, -31.3847F, -0.0113F);
			bone8.func_78792_a(bone9);
			// 1.4399 radians is about 82.5 degrees; bone10 uses the opposite sign.
			setRotationAngle(bone9, 0.0F, 0.0F, 1.4399F);
			bone9.func_78784_a(211, 89).func_228303_a_(8.0261F, -27.1983F, 3.0F, 9.0F, 0.0F, 10.0F, 0.0F, false);
			bone9.func_78784_a(211, 101).func_228303_a_(8.0261F, -27.1983F, 3.0F, 9.0F, 0.0F, 10.0F, 0.0F, false);
			bone10 = new ModelRenderer(this);
			bone10.func_78793_a(4.6F, -47.8386F, -0.0076F);
			bone8.func_78792_a(bone10);
			setRotationAngle(bone10, 0.0F, 0.0F, -1.4399F);
			bone10.func_78784_a(158, 71).func_228303_a_(-38.0F, -26.486F, -11.6934F, 13.0F, 0.0F, 16.0F, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only the two roots are drawn; every other part is reached through its parent, so a
			// new part shows only if attached to one of them.
			body2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone8.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		/**
		 * Sets the three rotation fields in radians, replacing any earlier values.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
	}

	/**
	 * The interface argument strips IRendersAsItem outside the client, so func_184543_l exists for
	 * rendering only.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	private static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * As with CustomEntity, the packet is ignored and the type comes from the static `arrow`
		 * field.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			// Both this method and func_184550_j below return a new one-count stack of the same
			// item.
			return new ItemStack(Items.field_151079_bi, 1);
		}
		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(Items.field_151079_bi, 1);
		}
	}
}
