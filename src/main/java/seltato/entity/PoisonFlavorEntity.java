/*
 * Defines a creature entity type registered as "poison_flavor" with a spawn egg, and adds it to
 * the CREATURE spawn lists of five jungle and bamboo jungle biomes under a ground placement rule.
 * On the client it binds a renderer that draws the block model in Modelpoison_flavor with one
 * fixed texture. init, the renderer, the spawn egg and the client packet constructor all read the
 * static entity field, so initElements has to have set it first. CustomEntity supplies the
 * behavior: AI goals, attributes, an extra drop, refused damage kinds, and hand-offs to two
 * procedures on death and on player contact.
 */
package seltato.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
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
import seltato.procedures.PoisonFlavorAttackProcedure;
import seltato.procedures.PoisonFlavorDeathProcedure;

@SeltaToModElements.ModElement.Tag
public class PoisonFlavorEntity extends SeltaToModElements.ModElement {
	/**
	 * Shared handle to the registered type; it stays null until initElements assigns it, and every
	 * other member reads it from here.
	 */
	public static EntityType entity = null;
	public PoisonFlavorEntity(SeltaToModElements instance) {
		super(instance, 268);
		// Registering this object on the mod event bus is what lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent; without it no renderer would be bound.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves both as the normal factory (type, world) and as the client
		// factory (packet, world), so both constructors must stay. The entity is 0.6 by 1.8 in
		// size, with tracking range 64 and update interval 3.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
						.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
								.func_206830_a("poison_flavor").setRegistryName("poison_flavor");
		// The supplier reads entity when it is called, not when it is added, so it returns
		// whatever this method assigned above.
		elements.entities.add(() -> entity);
		// The spawn egg is built inside the supplier, so it is only created when the supplier is
		// called, and it captures the entity value at that time.
		elements.items
				.add(() -> new SpawnEggItem(entity, -15695584, -1633939, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
						.setRegistryName("poison_flavor_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each biome is matched by registry key against five fixed names; a flag is used so that
		// any one match is enough.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("jungle")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("jungle_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("jungle_edge")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("bamboo_jungle")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("bamboo_jungle_hills")))
				biomeCriteria = true;
			// Biomes whose key matched none of the five names get no spawn entry.
			if (!biomeCriteria)
				continue;
			// The entry is appended to the CREATURE list that this biome returns, using the
			// arguments 20, 4 and 4.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 20, 4, 4));
		}
		// A spawn passes only when the block state at pos.func_177977_b() has material
		// Material.field_151577_b and func_226659_b_(pos, 0) returns more than 8. For example, a
		// result of 8 fails and 9 passes.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
					return world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b
							&& world.func_226659_b_(pos, 0) > 8;
				});
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The factory builds a new MobRenderer with a fresh model for each render manager, passing
		// 0.5f as the third argument.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new Modelpoison_flavor(), 0.5f) {
				// The texture path is the same for every entity instance; the entity argument is
				// not consulted.
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("riftstorm_rpg:textures/poison_flavor.png");
				}
			};
		});
	}
	/**
	 * Runtime entity class, with behavior set through overrides of its CreatureEntity base.
	 */
	public static class CustomEntity extends CreatureEntity {
		/**
		 * The packet is not read; the type comes from the static entity field, so this constructor
		 * depends on initElements having run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets field_70728_aV to 0 and passes false to func_94061_f for every instance,
			// whichever constructor is used.
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet lets the client build the entity through the custom client
			// factory registered in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Lower numbers take priority in a goal selector. HurtByTargetGoal goes on the
			// separate field_70715_bh selector, and it is the only target goal here, so the melee
			// goal at speed 1.2 turns on whatever hurt this entity.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// super runs first, so the extra stack of Blocks.field_150395_bd comes on top of any
			// drops the base class makes.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Blocks.field_150395_bd, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The sound is looked up by name in the Forge registry on every call, not cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The checks run in order and each one returns false, meaning the damage is not
			// applied. A potion projectile is refused whatever its kind, and the two DamageSource
			// constants are compared by identity, so only those exact instances are blocked. Every
			// other source goes to super.
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// super handles the base death logic first; afterwards the procedure receives the
			// coordinates and world.
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			Entity sourceentity = source.func_76346_g();
			{
				// The coordinates go in as boxed Double values under the keys "x", "y", "z", with
				// the world under "world"; a procedure reading this map has to use these exact
				// keys.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				PoisonFlavorDeathProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// After super, only this entity is handed to PoisonFlavorAttackProcedure under the key
			// "entity"; the PlayerEntity argument is not placed in the map.
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				PoisonFlavorAttackProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are set only if already present. field_111264_e is
			// registered when missing and then set to 3, so it always ends at 3, while the others
			// end at 0.2, 10 and 0 only if they existed.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}

	/**
	 * Block model on a 64 by 64 texture. body parents flower, which in turn parents poison
	 * (holding bone5 to bone7) and bone to bone2. The four legs are separate top-level parts.
	 */
	public static class Modelpoison_flavor extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer flower;
		private final ModelRenderer poison;
		private final ModelRenderer bone5;
		private final ModelRenderer bone6;
		private final ModelRenderer bone7;
		private final ModelRenderer bone;
		private final ModelRenderer bone3;
		private final ModelRenderer bone4;
		private final ModelRenderer bone2;
		private final ModelRenderer leg_left;
		private final ModelRenderer leg_left2;
		private final ModelRenderer leg_right;
		private final ModelRenderer leg_right2;
		public Modelpoison_flavor() {
			field_78090_t = 64;
			field_78089_u = 64;

			body = new ModelRenderer(this);
			// The pivot sits at y 24 and the cubes extend upward with negative y offsets, which
			// places the body above the legs' pivot height.
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			body.func_78784_a(0, 6).func_228303_a_(-5.0F, -10.0F, -5.0F, 10.0F, 7.0F, 10.0F, 0.0F, false);
			body.func_78784_a(0, 0).func_228303_a_(-4.0F, -9.0F, -6.0F, 8.0F, 5.0F, 1.0F, 0.0F, false);
			body.func_78784_a(31, 0).func_228303_a_(-6.0F, -9.0F, -4.0F, 1.0F, 5.0F, 8.0F, 0.0F, false);
			body.func_78784_a(41, 14).func_228303_a_(-4.0F, -9.0F, 5.0F, 8.0F, 5.0F, 1.0F, 0.0F, false);
			body.func_78784_a(31, 0).func_228303_a_(5.0F, -9.0F, -4.0F, 1.0F, 5.0F, 8.0F, 0.0F, false);
			body.func_78784_a(0, 23).func_228303_a_(-4.0F, -11.0F, -4.0F, 8.0F, 1.0F, 8.0F, 0.0F, false);

			flower = new ModelRenderer(this);
			flower.func_78793_a(0.0F, -1.0F, 0.0F);
			// Adding flower as a child of body means drawing body also draws flower and everything
			// beneath it.
			body.func_78792_a(flower);
			flower.func_78784_a(0, 32).func_228303_a_(-3.0F, -12.0F, -3.0F, 6.0F, 2.0F, 6.0F, 0.0F, false);
			flower.func_78784_a(41, 21).func_228303_a_(-2.0F, -13.0F, -2.0F, 4.0F, 1.0F, 4.0F, 0.0F, false);

			poison = new ModelRenderer(this);
			poison.func_78793_a(0.0F, 0.0F, 0.0F);
			// poison carries no cubes of its own; it only groups bone5, bone6 and bone7 under one
			// pivot.
			flower.func_78792_a(poison);

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.0F, 0.0F, 1.0F);
			poison.func_78792_a(bone5);
			setRotationAngle(bone5, 0.2182F, 0.1745F, 0.0F);
			bone5.func_78784_a(59, 21).func_228303_a_(-0.7276F, -17.8358F, 0.7408F, 1.0F, 5.0F, 1.0F, 0.0F, false);

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(1.7F, -0.6F, -4.0F);
			poison.func_78792_a(bone6);
			setRotationAngle(bone6, -0.3491F, -0.3927F, 0.0F);
			bone6.func_78784_a(59, 22).func_228303_a_(-0.6304F, -16.9476F, -0.1438F, 1.0F, 4.0F, 1.0F, 0.0F, false);

			bone7 = new ModelRenderer(this);
			bone7.func_78793_a(-6.0F, -1.6F, -0.6F);
			poison.func_78792_a(bone7);
			setRotationAngle(bone7, 0.0F, 0.2182F, 0.48F);
			bone7.func_78784_a(59, 23).func_228303_a_(0.1803F, -15.6452F, 0.04F, 1.0F, 3.0F, 1.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -7.6F, 8.7F);
			flower.func_78792_a(bone);
			setRotationAngle(bone, 0.9599F, 0.0F, 0.0F);
			bone.func_78784_a(41, 27).func_228303_a_(-3.0F, -19.9426F, -3.0819F, 6.0F, 8.0F, 0.0F, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(-4.0F, -5.6F, 0.0F);
			flower.func_78792_a(bone3);
			// The angles are in radians: 1.5708 is a quarter turn, and bone4 below uses -1.5708,
			// so the two panels face opposite sides. bone4 also sets the mirror flag so that its
			// texture is flipped.
			setRotationAngle(bone3, -0.9599F, 1.5708F, 0.0F);
			bone3.func_78784_a(41, 27).func_228303_a_(-3.0F, -17.2886F, -1.2547F, 6.0F, 8.0F, 0.0F, 0.0F, false);

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(4.0F, -5.6F, 0.0F);
			flower.func_78792_a(bone4);
			setRotationAngle(bone4, -0.9599F, -1.5708F, 0.0F);
			bone4.func_78784_a(41, 27).func_228303_a_(-3.0F, -17.2886F, -1.2547F, 6.0F, 8.0F, 0.0F, 0.0F, true);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, -19.7F, 14.2F);
			flower.func_78792_a(bone2);
			setRotationAngle(bone2, 2.2689F, 0.0F, 0.0F);
			bone2.func_78784_a(52, 27).func_228303_a_(-3.0F, -13.6803F, 1.3362F, 6.0F, 8.0F, 0.0F, 0.0F, false);

			leg_left = new ModelRenderer(this);
			// The legs are not children of body, so they do not inherit its transforms. The back
			// pair sits at z 5 instead of 0.
			leg_left.func_78793_a(0.0F, 24.0F, 0.0F);
			leg_left.func_78784_a(25, 34).func_228303_a_(1.0F, -3.0F, -4.0F, 3.0F, 3.0F, 3.0F, 0.0F, false);

			leg_left2 = new ModelRenderer(this);
			leg_left2.func_78793_a(0.0F, 24.0F, 5.0F);
			leg_left2.func_78784_a(25, 34).func_228303_a_(1.0F, -3.0F, -4.0F, 3.0F, 3.0F, 3.0F, 0.0F, false);

			leg_right = new ModelRenderer(this);
			leg_right.func_78793_a(0.0F, 24.0F, 0.0F);
			// The right legs reuse the left legs' texture offset with the mirror flag set and an x
			// offset of -4 instead of 1.
			leg_right.func_78784_a(25, 34).func_228303_a_(-4.0F, -3.0F, -4.0F, 3.0F, 3.0F, 3.0F, 0.0F, true);

			leg_right2 = new ModelRenderer(this);
			leg_right2.func_78793_a(0.0F, 24.0F, 5.0F);
			leg_right2.func_78784_a(25, 34).func_228303_a_(-4.0F, -3.0F, -4.0F, 3.0F, 3.0F, 3.0F, 0.0F, true);
		}
		/**
		 * Only the five top-level parts are drawn, and the flower parts come through body. The
		 * red, green, blue and alpha arguments are not passed on.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
						   float green, float blue, float alpha) {
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg_left.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg_left2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg_right.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg_right2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		/**
		 * Writes the three angles directly onto the part; the constructor uses it only for parts
		 * that need a fixed tilt.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		/**
		 * Only the four legs are animated here; body, flower and the bones keep the angles set in
		 * the constructor.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The front legs share frequency 0.6662, and the PI offset puts them in opposite
			// phase. For example, at limbSwing=0 and limbSwingAmount=1, leg_right gives -1 and
			// leg_left gives 1.
			this.leg_right.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// The back legs use frequency 1.0 and get their opposite phase from sign instead. For
			// example, at limbSwing=0 and limbSwingAmount=1, leg_right2 gives 1 and leg_left2 gives
			// -1.
			this.leg_right2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1F * limbSwingAmount;
			// MathHelper's cosine is used, and the front and back pairs run at different
			// frequencies, so they drift apart. At limbSwing = π and limbSwingAmount = 1,
			// leg_right2 gives cos π = -1, while leg_left gives cos(2.093) ≈ -0.50. When
			// limbSwingAmount is 0, every leg rests at angle 0.
			this.leg_left2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1F * limbSwingAmount;
			this.leg_left.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}
}
