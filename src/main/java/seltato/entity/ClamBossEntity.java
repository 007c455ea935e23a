/*
 * Registers a water-dwelling boss monster with Forge. initElements builds the entity type and a
 * spawn egg, and a client-only model-registry listener binds a renderer that draws the box model
 * with a single texture. CustomEntity carries the behaviour: a custom movement controller and
 * swimmer navigator, a goal list, damage filtering that first runs a hurt procedure, a death hook
 * that runs a second procedure, and a server boss bar kept in step with health. Modelclam_boss_new
 * builds its part tree once in its constructor and renders it from two root parts.
 */
package seltato.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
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

import seltato.SeltaToModElements;
import seltato.procedures.ClamBossGotoPhase2Procedure;
import seltato.procedures.ClamBossHurtProcedure;

@SeltaToModElements.ModElement.Tag
public class ClamBossEntity extends SeltaToModElements.ModElement {
   /**
    * Static so the renderer registration and the packet constructor can reach it; it stays null
    * until initElements runs, so both depend on that call having happened first.
    */
   public static EntityType entity = null;
   public ClamBossEntity(SeltaToModElements instance) {
      super(instance, 264);
      // Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
      // receive ModelRegistryEvent.
      FMLJavaModLoadingContext.get().getModEventBus().register(this);
   }

   @Override
   public void initElements() {
      // CustomEntity::new is used both as the normal factory and as the custom client factory, so
      // clients build the entity through the packet constructor; the registry name and the
      // builder's name argument are both "clam_boss".
      entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(1f, 1f).func_206830_a("clam_boss").setRegistryName("clam_boss");
      elements.entities.add(() -> entity);
      elements.items.add(() -> new SpawnEggItem(entity, -15460832, -9452299, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("clam_boss_spawn_egg"));
   }

   @SubscribeEvent
   @OnlyIn(Dist.CLIENT)
   public void registerModels(ModelRegistryEvent event) {
      // Each render manager gets its own model instance; the 1f passed to MobRenderer is the
      // shadow size.
      RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
         return new MobRenderer(renderManager, new Modelclam_boss_new(), 1f) {
            @Override
            public ResourceLocation func_110775_a(Entity entity) {
               return new ResourceLocation("riftstorm_rpg:textures/clamboss_new.png");
            }
         };
      });
   }

   public static class CustomEntity extends MonsterEntity {
      /**
       * The packet contents are ignored; construction goes through the static entity type, which
       * must already be set.
       */
      public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
         this(entity, world);
      }

      public CustomEntity(EntityType<CustomEntity> type, World world) {
         super(type, world);
         // Gives no experience on death; the following calls keep its AI on and make the boss
         // persistent so it does not despawn.
         field_70728_aV = 0;
         func_94061_f(false);
         func_110163_bv();
         // The controller runs every tick: it adds a small upward push while the fluid-tag check
         // passes, steers toward the move target while navigation is active, and otherwise stops
         // the entity.
         this.field_70765_h = new MovementController(this) {
            public void func_75641_c() {
               if (CustomEntity.this.func_208600_a(FluidTags.field_206959_a)) {
                  // 0.005 is added to vertical velocity each tick the check passes, on top of any
                  // steering below.
                  CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0D, 0.005D, 0.0D));
               }

               if (this.field_188491_h == MovementController.Action.MOVE_TO && !CustomEntity.this.func_70661_as().func_75500_f()) {
                  // The deltas run from the current position to the controller's target.
                  double dx = this.field_75646_b - CustomEntity.this.func_226277_ct_();
                  double dy = this.field_75647_c - CustomEntity.this.func_226278_cu_();
                  double dz = this.field_75644_d - CustomEntity.this.func_226281_cx_();
                  // Dividing by the full distance turns dy into the vertical share of the
                  // direction. For example dx=3, dy=4, dz=0 gives distance 5, so dy becomes 0.8.
                  dy = dy / MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
                  // The target yaw is atan2(dz, dx) in degrees minus 90; the rotation helper
                  // limits the change to 90 degrees per tick.
                  CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z, (float)(MathHelper.func_181159_b(dz, dx) * (180F / (float)Math.PI)) - 90.0F, 90.0F);
                  // Body yaw is copied from yaw so the body faces the direction of travel.
                  CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
                  // Speed moves 12.5% of the way from its current value toward the controller's
                  // speed times the attribute value. With that attribute's base set to 0 in
                  // func_110147_ax, the target is 0 unless a modifier raises it.
                  CustomEntity.this.func_70659_e(MathHelper.func_219799_g(0.125F, CustomEntity.this.func_70689_ay(), (float)(this.field_75645_e * CustomEntity.this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e())));
                  // Vertical velocity gains speed × normalised dy × 0.1, so climbing and sinking
                  // scale with both speed and slope.
                  CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0D, CustomEntity.this.func_70689_ay() * dy * 0.1D, 0.0D));
               } else {
                  CustomEntity.this.func_70659_e(0.0F);
               }

            }
         };
         // Replaces the default navigator with a swimmer navigator, whose paths the controller
         // above follows.
         this.field_70699_by = new SwimmerPathNavigator(this, this.field_70170_p);
      }

      public IPacket<?> func_213297_N() {
         return NetworkHooks.getEntitySpawningPacket(this);
      }

      @Override
      protected void func_184651_r() {
         super.func_184651_r();
         // Lower numbers win. Both look goals use a 100-block range; the ServerPlayerEntity goal
         // at priority 1 runs ahead of the general PlayerEntity goal at 2.
         this.field_70714_bg.func_75776_a(1, new LookAtGoal(this, ServerPlayerEntity.class, 100f));
         this.field_70714_bg.func_75776_a(2, new LookAtGoal(this, PlayerEntity.class, 100f));
         // Goes into the target selector rather than the goal selector, so whatever hurts the boss
         // becomes its target.
         this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
         this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
      }

      @Override
      public CreatureAttribute func_70668_bt() {
         return CreatureAttribute.field_223222_a_;
      }

      @Override
      public boolean func_213397_c(double distanceToClosestPlayer) {
         // Returns false for any distance to the nearest player; together with the persistence
         // call in the constructor this keeps the boss in the world.
         return false;
      }

      @Override
      public SoundEvent func_184601_bQ(DamageSource ds) {
         // Both sounds are looked up in the sound registry by the vanilla guardian ids; the damage
         // source does not affect the choice.
         return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.guardian.hurt"));
      }

      @Override
      public SoundEvent func_184615_bR() {
         return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.guardian.death"));
      }

      /**
       * The hurt procedure runs before any filtering, so it fires even for the three sources that
       * are then rejected.
       */
      @Override
      public boolean func_70097_a(DamageSource source, float amount) {
         double x = this.func_226277_ct_();
         double y = this.func_226278_cu_();
         double z = this.func_226281_cx_();
         Entity entity = this;
         source.func_76346_g();
         {
            // The procedure receives the entity itself, its x, y and z, and the world under these
            // string keys.
            Map<String, Object> $_dependencies = new HashMap<>();
            $_dependencies.put("entity", entity);
            $_dependencies.put("x", x);
            $_dependencies.put("y", y);
            $_dependencies.put("z", z);
            $_dependencies.put("world", field_70170_p);
            ClamBossHurtProcedure.executeProcedure($_dependencies);
         }
		// The three sources are matched by identity against the DamageSource constants; each
		// returns false without reaching super, so it deals no damage.
		if (source == DamageSource.field_76379_h)
			return false;
		if (source == DamageSource.field_76367_g)
			return false;
		if (source == DamageSource.field_76369_e)
			return false;
		// Every other source goes to the normal damage handling with the original amount.
		return super.func_70097_a(source, amount);
      }

      @Override
      public void func_70645_a(DamageSource source) {
         // super runs first, so the procedure sees the entity after the base handling.
         super.func_70645_a(source);
         double x = this.func_226277_ct_();
         double y = this.func_226278_cu_();
         double z = this.func_226281_cx_();
         source.func_76346_g();
         Entity entity = this;
         {
            // Unlike the hurt procedure, this map carries only the coordinates and the world, with
            // no "entity" key.
            Map<String, Object> $_dependencies = new HashMap<>();
            $_dependencies.put("x", x);
            $_dependencies.put("y", y);
            $_dependencies.put("z", z);
            $_dependencies.put("world", field_70170_p);
            ClamBossGotoPhase2Procedure.executeProcedure($_dependencies);
         }
      }

      @Override
      protected void func_110147_ax() {
         super.func_110147_ax();
         if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
            this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0);
         if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100);
         if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
            this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
         if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
            this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
         this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
      }

      @Override
      public boolean func_70648_aU() {
         return true;
      }

      @Override
      public boolean func_205019_a(IWorldReader worldreader) {
         // Spawn placement passes the entity and a shape built from its bounding box to the world
         // reader's check.
         return worldreader.func_195585_a(this, VoxelShapes.func_197881_a(this.func_174813_aQ()));
      }

      @Override
      public boolean func_96092_aw() {
         return false;
      }

      @Override
      public boolean func_184222_aU() {
         return false;
      }

      /**
       * The bar is built with the display name at construction time and shows a blue progress bar.
       */
      private final ServerBossInfo bossInfo = new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.BLUE, BossInfo.Overlay.PROGRESS);
      @Override
      public void func_184178_b(ServerPlayerEntity player) {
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
         // Runs on every server-side update: progress = current health / max health, so 50 of the
         // 100 base max health shows a half-full bar.
         this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
      }
   }

	/**
	 * Parts are positioned relative to their parent. body2 holds bone through bone5, bone5 holds
	 * bone6 and bone7, and bone8 holds bone9 and bone10.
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
			// 256 × 256 is the texture size the texture offsets below are laid out against.
			field_78090_t = 256;
			field_78089_u = 256;

			body2 = new ModelRenderer(this);
			body2.func_78793_a(0.0F, 18.0F, -1.0F);


			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -4.704F, -2.072F);
			body2.func_78792_a(bone);
			// Angles are in radians: -0.3927 is about -22.5 degrees about the x axis, and the same
			// tilt is used for bone3, decor and bone8.
			setRotationAngle(bone, -0.3927F, 0.0F, 0.0F);
			// Each box takes texture offset (u, v), then the corner offset from the pivot, the
			// size on each axis, a grow amount and a mirror flag.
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
			// 1.5272 rad is about 87.5 degrees about z, which turns this flat plate nearly
			// upright; bone7 is about -80 degrees.
			setRotationAngle(bone6, 0.0F, 0.0F, 1.5272F);
			bone6.func_78784_a(213, 36).func_228303_a_(20.1175F, -3.0185F, -12.0F, 9.0F, 0.0F, 11.0F, 0.0F, false);

			bone7 = new ModelRenderer(this);
			bone7.func_78793_a(-8.7F, -20.2F, 0.0F);
			bone5.func_78792_a(bone7);
			setRotationAngle(bone7, 0.0F, 0.0F, -1.3963F);
			bone7.func_78784_a(221, 49).func_228303_a_(-23.3043F, -4.4457F, -22.0F, 7.0F, 0.0F, 8.0F, 0.0F, false);

			// bone8 is a separate root part, rendered on its own
			bone8 = new ModelRenderer(this);
			bone8.func_78793_a(7.4F, 24.8F, -13.0F);
			setRotationAngle(bone8, -0.3927F, 0.0F, 0.0F);
			bone8.func_78784_a(210, 59).func_228303_a_(-1.0F, -27.0F, 3.0F, 9.0F, 0.0F, 10.0F, 0.0F, false);
			bone8.func_78784_a(202, 70).func_228303_a_(-25.0F, -26.486F, -11.6934F, 9.0F, 0.0F, 16.0F, 0.0F, false);

			bone9 = new ModelRenderer(this);
			bone9.func_78793_a(-20.0F, -31.3847F, -0.0113F);
			bone8.func_78792_a(bone9);
			// 1.4399 rad is about 82.5 degrees; bone10 uses the opposite sign, so the two plates
			// tilt in mirrored directions.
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
			// Only the two roots are drawn, and children are drawn through them. A new part must
			// be attached under body2 or bone8, or rendered here, or it will not appear. The
			// colour arguments are not passed on.
			body2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone8.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		/**
		 * Writes the three rotation fields directly; the values are radians.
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
}
