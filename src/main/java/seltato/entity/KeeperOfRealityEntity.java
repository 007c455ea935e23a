/*
 * Registers a creature entity type with a spawn egg, a client renderer and a hand-built model, and
 * defines how the creature behaves. initElements builds the static EntityType that both
 * constructors, the spawn egg and the renderer read, so it must run before any of them is used.
 * CustomEntity ignores several kinds of damage, keeps a nine-slot inventory that is saved to NBT
 * and dropped on death, and opens a GUI for the player who interacts with it.
 * Modelkeeper_of_reality builds a tree of boxes once and animates the head, right arm, legs and
 * one small part each frame.
 */
package seltato.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.wrapper.CombinedInvWrapper;
import net.minecraftforge.items.wrapper.EntityArmorInvWrapper;
import net.minecraftforge.items.wrapper.EntityHandsInvWrapper;
import net.minecraftforge.registries.ForgeRegistries;

import seltato.SeltaToModElements;
import seltato.gui.KeeperOfRealityGuiGui;
import seltato.item.StaffOfThePastItem;
import seltato.procedures.KeeperOfRealityEntityIsHurtProcedure;

@SeltaToModElements.ModElement.Tag
public class KeeperOfRealityEntity extends SeltaToModElements.ModElement {

	/**
	 * Shared type handle: stays null until initElements runs, and the packet constructor, spawn
	 * egg supplier and renderer registration all read it from here.
	 */
	public static EntityType entity = null;

	public KeeperOfRealityEntity(SeltaToModElements instance) {
		// Registers this instance on the mod event bus so the annotated registerModels handler
		// receives the model registry event.
		super(instance, 266);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds a CREATURE type with a 0.6 by 1.8 hitbox, a tracking range of 50 and updates
		// every 3 ticks; the custom client factory points at the packet constructor, which pairs
		// with the Forge spawn packet that func_213297_N returns.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(50).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c()
				.func_220321_a(0.6f, 1.8f)).func_206830_a("keeper_of_reality").setRegistryName("keeper_of_reality");
		// Registration is deferred through suppliers, so these lambdas read the entity field when
		// the registry asks for it, after the assignment above.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -11126734, -3431620, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
						.setRegistryName("keeper_of_reality_spawn_egg"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client-only: wraps the model in a MobRenderer with a 0.5 shadow radius and a fixed
		// texture path under the riftstorm_rpg namespace.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new Modelkeeper_of_reality(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("riftstorm_rpg:textures/keeper_of_reality_texture.png");
				}
			};
		});
	}
	public static class CustomEntity extends CreatureEntity {

		/**
		 * Client-side path used by the custom client factory; it ignores the packet contents and
		 * takes the static type, so it needs initElements to have run first.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(KeeperOfRealityEntity.entity, world);
		}

		/**
		 * Both constructors end here, so these settings apply to server and client instances
		 * alike.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
		}
	
		@Override
		public IPacket<?> func_213297_N() {
			// Uses the Forge spawning packet so that the client builds this class through the
			// custom client factory instead of a vanilla packet handler.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
	
		@Override
		protected void func_184651_r() {
			// Goals run after the parent's set; a lower number means a higher priority, so being
			// lured by the staff item at speed 0.6 wins over the look goals.
			super.func_184651_r();
			// The tempt item comes from StaffOfThePastItem.block, so that item must already exist
			// when goals are registered.
			this.field_70714_bg.func_75776_a(1, new TemptGoal(this, 0.6D, Ingredient.func_199804_a(new ItemStack(StaffOfThePastItem.block, 1).func_77973_b()), false));
			this.field_70714_bg.func_75776_a(2, new LookAtGoal(this, PlayerEntity.class, 6f));
			// Player entities on the server are also PlayerEntity instances, so this goal repeats
			// the one above for the same targets.
			this.field_70714_bg.func_75776_a(3, new LookAtGoal(this, ServerPlayerEntity.class, 6f));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
		}
	
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
	
		@Override
	
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Answers false for every distance given.
			return false;
		}
		
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Looks the sounds up by name in the Forge registry on each call rather than caching
			// them.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.hurt"));
		}
	
	
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.death"));
		}
	
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			// Captured before the checks below; only the entity itself is handed to the procedure.
			Entity sourceentity = source.func_76346_g();
	
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				// The hurt procedure runs on every hit before any immunity check, so it fires even
				// for damage this method then refuses.
				KeeperOfRealityEntityIsHurtProcedure.executeProcedure($_dependencies);
			}
			// Returning false refuses the damage entirely: hits whose entity from func_76364_f is
			// an arrow, a player or a thrown potion never reach the parent handler.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PlayerEntity)
				return false;
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			// Four fixed damage sources are compared by identity and refused; any other source
			// goes on to the normal damage handling below.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		/**
		 * Nine slots, each capped at 64 items; this handler is what gets saved, loaded and dropped
		 * on death.
		 */
		private final ItemStackHandler inventory = new ItemStackHandler(9) {
			@Override
			public int getSlotLimit(int slot) {
				return 64;
			}
		};

		/**
		 * Slot indices run through the wrappers in order: 0 to 8 are the custom inventory,
		 * followed by the hand slots and then the armor slots.
		 */
		private final CombinedInvWrapper combined = new CombinedInvWrapper(inventory, new EntityHandsInvWrapper(this), new EntityArmorInvWrapper(this));
		
		@Override
		public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> capability, @Nullable Direction _facing) {
			// Exposes the combined handler only when no side is given and func_70089_S() holds;
			// any other request falls back to the parent.
			if (this.func_70089_S() && capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY && _facing == null)
				return LazyOptional.of(() -> combined).cast();
			return super.getCapability(capability, _facing);
		}
		
		@Override
		protected void func_213337_cE() {
			// Only the nine custom slots are dropped here; hand and armor items are left to the
			// parent logic.
			super.func_213337_cE();
			for (int i = 0; i < inventory.getSlots(); ++i) {
				ItemStack itemstack = inventory.getStackInSlot(i);
				// Skips empty stacks and stacks flagged by EnchantmentHelper.func_190939_c, so
				// those disappear with the entity instead of dropping.
				if (!itemstack.func_190926_b() && !EnchantmentHelper.func_190939_c(itemstack)) {
					this.func_199701_a_(itemstack);
				}
			}
		}
	
		@Override
		public void func_213281_b(CompoundNBT compound) {
			super.func_213281_b(compound);
			// Stored under the key InventoryCustom, which the load method below reads back.
			compound.func_218657_a("InventoryCustom", inventory.serializeNBT());
		}
	
		@Override
		public void func_70037_a(CompoundNBT compound) {
			super.func_70037_a(compound);
			INBT inventoryCustom = compound.func_74781_a("InventoryCustom");
			// A missing key or a tag of another type leaves the inventory as constructed, with
			// nine empty slots.
			if (inventoryCustom instanceof CompoundNBT)
				inventory.deserializeNBT((CompoundNBT) inventoryCustom);
		}
		
		@Override
		public boolean func_184645_a(PlayerEntity sourceentity, Hand hand) {
		ItemStack itemstack = sourceentity.func_184586_b(hand);
		boolean retval = true;
	
			// The GUI is opened only on the server; on the client the call skips this block and
			// still returns true.
			if (sourceentity instanceof ServerPlayerEntity) {
				NetworkHooks.openGui((ServerPlayerEntity) sourceentity, new INamedContainerProvider() {
					@Override
					public ITextComponent func_145748_c_() {
						return new StringTextComponent("Keeper of Reality");
					}
	
					@Override
					public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
						// Builds the server-side container from a buffer laid out like the one the
						// lambda below sends to the client: player block position, a zero byte,
						// then this entity's id as a varint, so both sides read the same fields in
						// the same order.
						PacketBuffer packetBuffer = new PacketBuffer(Unpooled.buffer());
						// The position written is the interacting player's block position, not
						// this entity's.
						packetBuffer.func_179255_a(new BlockPos(sourceentity));
						packetBuffer.writeByte(0);
						packetBuffer.func_150787_b(CustomEntity.this.func_145782_y());
						return new KeeperOfRealityGuiGui.GuiContainerMod(id, inventory, packetBuffer);
					}
				}, buf -> {
					buf.func_179255_a(new BlockPos(sourceentity));
					buf.writeByte(0);
					buf.func_150787_b(this.func_145782_y());
				});
			}
		super.func_184645_a(sourceentity, hand);
		double x = this.func_226277_ct_();
		double y = this.func_226278_cu_();
		double z = this.func_226281_cx_();
		Entity entity = this;
		return retval;
		}
		
		@Override
		protected void func_110147_ax() {
			// Each base value is set only when the parent has already registered that attribute:
			// 0.6, 100 and 20 for the first three.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null) {
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.6D);
			}
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null) {
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100D);
			}
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null) {
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(20D);
			}
			// The last attribute is registered here when missing, so the following line can set it
			// to 0 without a null check.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null) {
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			}
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0);
		}
	}

	public static class Modelkeeper_of_reality extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer bone15;
		private final ModelRenderer body;
		private final ModelRenderer bone11;
		private final ModelRenderer bone8;
		private final ModelRenderer bone7;
		private final ModelRenderer bone10;
		private final ModelRenderer bone9;
		private final ModelRenderer bone4;
		private final ModelRenderer bone6;
		private final ModelRenderer bone3;
		private final ModelRenderer bone5;
		private final ModelRenderer bone2;
		private final ModelRenderer bone;
		private final ModelRenderer bone12;
		private final ModelRenderer bone13;
		private final ModelRenderer bone14;
		private final ModelRenderer bone18;
		private final ModelRenderer bone19;
		private final ModelRenderer left_arm;
		private final ModelRenderer right_arm;
		private final ModelRenderer bone17;
		private final ModelRenderer bone16;
		private final ModelRenderer bone20;
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;

		public Modelkeeper_of_reality() {
			// Texture sheet is 128 by 128, which the texture offsets below index into.
			field_78090_t = 128;
			field_78089_u = 128;

			head = new ModelRenderer(this);
			// Each part is given a pivot, then boxes as texture offset, box origin, size and
			// inflation; the trailing flag mirrors the texture.
			head.func_78793_a(0.0F, 0.0F, 0.0F);
			head.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			head.func_78784_a(62, 33).func_228303_a_(-2.0F, -7.6268F, -3.6995F, 4.0F, 7.0F, 5.0F, 0.0F, false);
			// Same box as the first head box inflated by 0.25, forming an outer layer around it.
			head.func_78784_a(32, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.25F, false);

			bone15 = new ModelRenderer(this);
			bone15.func_78793_a(0.0F, -8.2F, -5.0F);
			// Attached as a child, so this part moves with the head when the head is rotated in
			// func_225597_a_.
			head.func_78792_a(bone15);
			// Angles are in radians; -1.1345 tilts this flat 8 by 5 plate backwards.
			setRotationAngle(bone15, -1.1345F, 0.0F, 0.0F);
			bone15.func_78784_a(0, 16).func_228303_a_(-4.0F, -8.0F, 4.0F, 8.0F, 0.0F, 5.0F, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78784_a(16, 16).func_228303_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.0F, false);

			// Empty group with a zero pivot: it only collects the parts below under the body so
			// they follow it.
			bone11 = new ModelRenderer(this);
			bone11.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78792_a(bone11);

			bone8 = new ModelRenderer(this);
			bone8.func_78793_a(0.0F, 0.0F, 0.0F);
			bone11.func_78792_a(bone8);
			bone8.func_78784_a(0, 56).func_228303_a_(-2.5F, -19.0F, 3.0F, 5.0F, 4.0F, 4.0F, 0.0F, false);

			bone7 = new ModelRenderer(this);
			bone7.func_78793_a(-4.0F, 3.0F, 0.0F);
			bone11.func_78792_a(bone7);
			// This part and bone10, bone9, bone4 share one texture region and mirror each other in
			// pairs, with opposite z angles on opposite sides of the body.
			setRotationAngle(bone7, 0.0F, 0.0F, 0.4363F);
			bone7.func_78784_a(0, 51).func_228303_a_(-8.6F, -13.0F, 4.6F, 1.0F, 4.0F, 1.0F, 0.0F, true);

			bone10 = new ModelRenderer(this);
			bone10.func_78793_a(-5.0F, -2.0F, 0.0F);
			bone11.func_78792_a(bone10);
			setRotationAngle(bone10, 0.0F, 0.0F, 0.7418F);
			bone10.func_78784_a(0, 51).func_228303_a_(-8.6F, -13.0F, 4.6F, 1.0F, 4.0F, 1.0F, 0.0F, true);

			bone9 = new ModelRenderer(this);
			bone9.func_78793_a(5.0F, -2.0F, 0.0F);
			bone11.func_78792_a(bone9);
			setRotationAngle(bone9, 0.0F, 0.0F, -0.7418F);
			bone9.func_78784_a(0, 51).func_228303_a_(7.6F, -13.0F, 4.6F, 1.0F, 4.0F, 1.0F, 0.0F, false);

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(4.0F, 3.0F, 0.0F);
			bone11.func_78792_a(bone4);
			setRotationAngle(bone4, 0.0F, 0.0F, -0.4363F);
			bone4.func_78784_a(0, 51).func_228303_a_(7.6F, -13.0F, 4.6F, 1.0F, 4.0F, 1.0F, 0.0F, false);

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(0.0F, 0.0F, 0.0F);
			bone11.func_78792_a(bone6);
			// Two 3-unit cubes on the left, mirrored by bone3 on the right with the same texture
			// offset.
			bone6.func_78784_a(2, 57).func_228303_a_(-9.5F, -9.5F, 3.6F, 3.0F, 3.0F, 3.0F, 0.0F, true);
			bone6.func_78784_a(2, 57).func_228303_a_(-7.5F, -14.5F, 3.6F, 3.0F, 3.0F, 3.0F, 0.0F, true);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, 0.0F, 0.0F);
			bone11.func_78792_a(bone3);
			bone3.func_78784_a(2, 57).func_228303_a_(6.5F, -9.5F, 3.6F, 3.0F, 3.0F, 3.0F, 0.0F, false);
			bone3.func_78784_a(2, 57).func_228303_a_(4.5F, -14.5F, 3.6F, 3.0F, 3.0F, 3.0F, 0.0F, false);

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(1.4F, -3.0F, -0.4F);
			bone11.func_78792_a(bone5);
			setRotationAngle(bone5, 0.0F, 0.0F, -0.5672F);
			bone5.func_78784_a(0, 51).func_228303_a_(-6.0F, -8.0F, 5.0F, 1.0F, 4.0F, 1.0F, 0.0F, true);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(-1.4F, -3.0F, -0.4F);
			bone11.func_78792_a(bone2);
			setRotationAngle(bone2, 0.0F, 0.0F, 0.5672F);
			bone2.func_78784_a(0, 51).func_228303_a_(5.0F, -8.0F, 5.0F, 1.0F, 4.0F, 1.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 0.0F, 0.0F);
			bone11.func_78792_a(bone);
			setRotationAngle(bone, 0.48F, 0.0F, 0.0F);
			// Wide 12 by 4 by 13 slab tilted forward by 0.48 radians.
			bone.func_78784_a(0, 32).func_228303_a_(-6.0F, -1.4678F, -6.277F, 12.0F, 4.0F, 13.0F, 0.0F, false);
			bone.func_78784_a(0, 0).func_228303_a_(-1.0F, -0.3634F, -6.6016F, 2.0F, 2.0F, 1.0F, 0.0F, false);

			bone12 = new ModelRenderer(this);
			bone12.func_78793_a(14.1F, 5.0F, 0.1F);
			body.func_78792_a(bone12);
			// bone12 and bone13 mirror each other: pivots at plus and minus 14.1 and z angles of
			// plus and minus 1.3526.
			setRotationAngle(bone12, 0.0F, 0.0F, 1.3526F);
			bone12.func_78784_a(62, 85).func_228303_a_(3.9567F, 11.1953F, -2.0F, 10.0F, 1.0F, 4.0F, 0.0F, false);

			bone13 = new ModelRenderer(this);
			bone13.func_78793_a(-14.1F, 5.0F, 0.1F);
			body.func_78792_a(bone13);
			setRotationAngle(bone13, 0.0F, 0.0F, -1.3526F);
			bone13.func_78784_a(34, 85).func_228303_a_(-13.9567F, 11.1953F, -2.0F, 10.0F, 1.0F, 4.0F, 0.0F, true);

			bone14 = new ModelRenderer(this);
			bone14.func_78793_a(0.0F, 7.0F, 12.5F);
			body.func_78792_a(bone14);
			setRotationAngle(bone14, -1.3526F, 0.0F, 0.0F);
			bone14.func_78784_a(0, 78).func_228303_a_(-4.0F, 11.0F, 2.0F, 8.0F, 1.0F, 11.0F, 0.0F, false);

			bone18 = new ModelRenderer(this);
			bone18.func_78793_a(17.0F, 11.0F, -3.0F);
			body.func_78792_a(bone18);
			setRotationAngle(bone18, 0.0F, 0.0F, 0.6109F);
			bone18.func_78784_a(41, 49).func_228303_a_(-17.4617F, -1.887F, 0.0F, 1.0F, 15.0F, 6.0F, 0.0F, false);
			
			bone19 = new ModelRenderer(this);
			bone19.func_78793_a(-8.5212F, -8.6827F, 0.0F);
			// A child of bone18, so its -0.5236 angle adds on top of the parent's 0.6109.
			bone18.func_78792_a(bone19);
			setRotationAngle(bone19, 0.0F, 0.0F, -0.5236F);
			bone19.func_78784_a(55, 56).func_228303_a_(-20.3608F, 12.7397F, 0.0F, 3.0F, 6.0F, 6.0F, -0.5F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(8.0F, 2.0F, 0.0F);
			left_arm.func_78784_a(40, 17).func_228303_a_(-4.0F, -2.0F, -2.0F, 4.0F, 13.0F, 4.0F, 0.0F, false);
			left_arm.func_78784_a(58, 16).func_228303_a_(-4.0F, 4.0F, -3.0F, 5.0F, 6.0F, 6.0F, 0.0F, false);

			right_arm = new ModelRenderer(this);
			// Holds no boxes of its own; the arm is drawn through its two children, so rotating it
			// in func_225597_a_ swings both.
			right_arm.func_78793_a(-8.0F, 2.0F, 0.0F);


			bone17 = new ModelRenderer(this);
			bone17.func_78793_a(0.0F, 0.0F, 0.0F);
			right_arm.func_78792_a(bone17);
			setRotationAngle(bone17, -0.6109F, 0.0F, 0.0F);
			bone17.func_78784_a(39, 18).func_228303_a_(0.0F, -2.0F, -2.0F, 4.0F, 8.0F, 4.0F, 0.0F, true);

			bone16 = new ModelRenderer(this);
			bone16.func_78793_a(0.1F, 5.0F, 2.0F);
			right_arm.func_78792_a(bone16);
			setRotationAngle(bone16, -1.5272F, 0.0F, 0.0F);
			bone16.func_78784_a(58, 16).func_228303_a_(-1.0F, 4.0F, -3.0F, 5.0F, 6.0F, 6.0F, 0.0F, true);
			bone16.func_78784_a(41, 34).func_228303_a_(-0.4F, 9.9149F, -1.7357F, 4.0F, 2.0F, 4.0F, 0.0F, true);
			// A 29-unit-long thin rod, the longest box in the model.
			bone16.func_78784_a(0, 90).func_228303_a_(2.0F, 10.6889F, -12.5103F, 1.0F, 1.0F, 29.0F, 0.0F, false);
			bone16.func_78784_a(47, 120).func_228303_a_(1.0F, 9.7256F, -12.4242F, 3.0F, 3.0F, 0.0F, 0.0F, false);

			bone20 = new ModelRenderer(this);
			bone20.func_78793_a(2.4F, 11.5F, -13.0F);
			// Child of bone16 with its pivot at the rod's front end; func_225597_a_ spins it
			// around z.
			bone16.func_78792_a(bone20);
			bone20.func_78784_a(92, 114).func_228303_a_(-1.4231F, -1.7801F, -3.0878F, 3.0F, 3.0F, 3.0F, 0.0F, false);

			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-2.0F, 12.0F, 0.0F);
			right_leg.func_78784_a(18, 49).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);
			right_leg.func_78784_a(22, 61).func_228303_a_(-1.0F, 9.0F, -2.25F, 2.0F, 1.0F, 1.0F, 0.0F, false);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(2.0F, 12.0F, 0.0F);
			left_leg.func_78784_a(18, 49).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);
			left_leg.func_78784_a(22, 61).func_228303_a_(-1.0F, 9.0F, -2.25F, 2.0F, 1.0F, 1.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only the six root parts are drawn here; every other part is attached beneath one of
			// them and is drawn through it.
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			left_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			right_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			right_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			left_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Sets all three rotation angles at once, in radians, overwriting any earlier values.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Right arm swings with the walk cycle offset by pi; at limbSwing 0 and
			// limbSwingAmount 1, cos(pi) gives -1.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// Grows without bound, so the part keeps rotating: 20 ticks give 1 radian, about 57
			// degrees.
			bone20.field_78808_h = ageInTicks / 20.0F;
			// Converts degrees to radians; a yaw of 90 becomes 90 / 57.2958, about 1.5708.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Legs swing in opposite phase: at limbSwing 0 and amount 0.5, the right leg gets 0.5
			// and the left leg -0.5.
			this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		}
	}
}
