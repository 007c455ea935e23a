/*
 * Registers a throwable item that stacks to 64 and a projectile entity type for it. The use method
 * only calls func_184598_c and reports bow-style use. On the server, onUsingTick finds an ammo
 * stack of the same item, fires through the first shoot overload, wears the held stack, takes one
 * ammo unless field_75098_d is set, and ends with func_184597_cx. The projectile is sent with
 * NetworkHooks so the client rebuilds it through the packet constructor and draws it as the item's
 * sprite. The second shoot overload aims at a given target with fixed values.
 */
package seltato.item;

import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShootableItem;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

import seltato.SeltaToModElements;
import seltato.itemgroup.TabRiftstormRangedItemGroup;

@SeltaToModElements.ModElement.Tag
public class SandstormThrowItem extends SeltaToModElements.ModElement {
	/**
	 * Forge fills both holders after registration; the renderer, the packet constructor and both
	 * shoot overloads read arrow, so they only work after that point.
	 */
	@ObjectHolder("riftstorm_rpg:sandstorm_throw")
	public static final Item block = null;
	@ObjectHolder("riftstorm_rpg:entitybulletsandstorm_throw")
	public static final EntityType arrow = null;

	public SandstormThrowItem(SeltaToModElements instance) {
		super(instance, 354);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		// The type's custom client factory is the packet constructor, which pairs with the spawn
		// packet returned by func_213297_N; velocity updates are on and the update interval is 1.
		elements.entities
				.add(() -> EntityType.Builder.func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)

						.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
						.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)

						.func_206830_a("entitybulletsandstorm_throw").setRegistryName("entitybulletsandstorm_throw"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void init(FMLCommonSetupEvent event) {
		// SpriteRenderer draws the stack the entity reports through IRendersAsItem, so the
		// projectile appears as the thrown item.
		RenderingRegistry.registerEntityRenderingHandler(arrow,
				renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}

	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(TabRiftstormRangedItemGroup.tab).func_200917_a(64));
			setRegistryName("sandstorm_throw");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Nothing is fired here; the method calls func_184598_c and returns SUCCESS with the
			// held stack, and firing happens later in onUsingTick.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			// The figure is a literal in the string, not read from the damage passed to shoot, so
			// it has to be edited by hand to stay in step.
			list.add(new StringTextComponent("\u00a7a" + 3 + " Ranged damage"));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Only server-side calls with a ServerPlayerEntity act; on the client or for other
			// living entities the method does nothing, not even func_184597_cx.
			if (!world.field_72995_K && (entityLiving instanceof ServerPlayerEntity)) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// The predicate builds a fresh one-item stack only to read its Item, so ammo
				// matches by Item identity alone, whatever its count.
				ItemStack stack = ShootableItem.func_220005_a(entity,
						e -> e.func_77973_b() == new ItemStack(SandstormThrowItem.block, 1).func_77973_b());
				// When the result is the shared ItemStack.field_190927_a instance, the fallback
				// scans field_70462_a from index 0 and keeps the first stack whose Item matches;
				// if none matches, stack stays that instance.
				if (stack == ItemStack.field_190927_a) {
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
						ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
						if (teststack != null && teststack.func_77973_b() == new ItemStack(SandstormThrowItem.block, 1)
								.func_77973_b()) {
							stack = teststack;
							break;
						}
					}
				}
				// A shot needs either field_75098_d or a found stack. The held item passes the
				// same predicate, so the ammo stack can be the very stack in hand.
				if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
					// Fires with power 1, damage 1.5 and knockback 0, using the item's
					// field_77697_d as the random source for the sound pitch.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 1, 1.5, 0);
					// func_222118_a is applied to the held itemstack, not to the ammo; its
					// callback passes func_184600_cs to the shooter.
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
					if (entity.field_71075_bZ.field_75098_d) {
						// With field_75098_d set, no ammo is taken and the projectile's
						// PickupStatus becomes CREATIVE_ONLY.
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else {
						// The branch is chosen from a fresh stack of this item, so it depends on
						// the item type and not on the ammo stack's state. In this branch one ammo
						// is taken only when func_96631_a returns true, and func_196085_b(0)
						// follows; the other branch always takes one.
						if (new ItemStack(SandstormThrowItem.block, 1).func_77984_f()) {
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_196085_b(0);
								if (stack.func_190926_b()) {
									entity.field_71071_by.func_184437_d(stack);
								}
							}
						} else {
							stack.func_190918_g(1);
							if (stack.func_190926_b()) {
								entity.field_71071_by.func_184437_d(stack);
							}
						}
					}
				}
				// Reached on every server pass through the method, whether or not a projectile was
				// fired.
				entity.func_184597_cx();
			}
		}
	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * The packet's contents are not read; the type comes from the static arrow holder, which
		 * is what the client factory in initElements relies on.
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
			// NetworkHooks.getEntitySpawningPacket produces Forge's spawn packet, which lets the
			// client build this modded entity through the custom client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * This method and func_184550_j both return a new one-item stack of this item on each
		 * call; this one exists only on the client.
		 */
		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return new ItemStack(SandstormThrowItem.block, 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(SandstormThrowItem.block, 1);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			World world = this.field_70170_p;
			func_212360_k();
			// After the base tick and func_212360_k, func_70106_y is called once field_70254_i is
			// true.
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}

	/**
	 * Aims along the three components of func_70040_Z, passing power × 2 and 0 as the last two
	 * arguments, then sets damage and knockback, spawns the projectile and plays the trident throw
	 * sound. Pitch is 1 / (r × 0.5 + 1) + power / 2 for r in [0, 1); with power 1 it lies between
	 * about 1.17 and 1.5.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b,
				entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		world.func_184148_a(null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.throw")), SoundCategory.PLAYERS, 1,
				1f / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	/**
	 * dx and dz are horizontal offsets to the target. The vertical part is the target's y plus
	 * func_70047_e minus 1.1, measured from the projectile's own y and raised by 0.2 ×
	 * MathHelper.func_76133_a(dx² + dz²). The last two arguments are fixed at 2.0 and 12.0, damage
	 * at 1.5 and knockback at 0. Pitch is 1 / (r × 0.5 + 1), so it lies in (0.67, 1], with a new
	 * Random per call.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		double dy = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		entityarrow.func_70186_c(dx, dy - entityarrow.func_226278_cu_() + MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz, 2.0F, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(1.5);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a(null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.throw")), SoundCategory.PLAYERS, 1, 1f / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
