// Stand-in for Minecraft's PlayerEntity (not the real class): a player whose hands and armor are its
// inventory's slots, with abilities, hunger and item cooldowns.
package net.minecraft.entity.player;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.FoodStats;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.ActionResultType;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class PlayerEntity extends LivingEntity {
	public static final EntityType<PlayerEntity> TYPE = EntityType.Builder.<PlayerEntity>func_220322_a((type, world) -> null, EntityClassification.MISC)
			.func_220321_a(0.6f, 1.8f).func_206830_a("player");
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
	/** The container of the screen the player has open, or null. */
	public Container openContainer;
	private final CooldownTracker cooldownTracker = new CooldownTracker();
	private final FoodStats foodStats = new FoodStats();
	private final String name;

	public PlayerEntity(World world, String name) {
		super(TYPE, world);
		this.name = name;
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(1);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1);
		func_110140_aT().func_111150_b(SharedMonsterAttributes.ATTACK_SPEED);
	}

	/** The player right-clicks the entity with a hand: EntityInteract is posted, then, unless canceled, the entity's interaction runs. */
	public ActionResultType interactOn(Entity target, Hand hand) {
		if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(this, hand, target)))
			return ActionResultType.PASS;
		// Unlike Minecraft, nothing further is tried when the entity declines; the held item's own
		// interaction with the entity is skipped.
		return target.processInitialInteract(this, hand) ? ActionResultType.SUCCESS : ActionResultType.PASS;
	}

	public CooldownTracker func_184811_cZ() {
		return cooldownTracker;
	}

	public FoodStats getFoodStats() {
		return foodStats;
	}

	public boolean canEat(boolean ignoreHunger) {
		return ignoreHunger || foodStats.needFood();
	}

	public boolean isCreative() {
		return field_71075_bZ.field_75098_d;
	}

	@Override
	public ItemStack onFoodEaten(World world, ItemStack stack) {
		if (stack.func_77973_b().isFood())
			foodStats.consume(stack.func_77973_b().getFood());
		if (isCreative())
			return stack;
		return super.onFoodEaten(world, stack);
	}

	@Override
	public ItemStack getItemStackFromSlot(EquipmentSlotType slot) {
		return switch (slot) {
			case MAINHAND -> field_71071_by.getCurrentItem();
			case OFFHAND -> field_71071_by.offHandInventory.get(0);
			default -> field_71071_by.field_70460_b.get(slot.func_188454_b());
		};
	}

	@Override
	public void setItemStackToSlot(EquipmentSlotType slot, ItemStack stack) {
		switch (slot) {
			case MAINHAND -> field_71071_by.field_70462_a.set(field_71071_by.currentItem, stack);
			case OFFHAND -> field_71071_by.offHandInventory.set(0, stack);
			default -> field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
		}
	}

	/** The player's melee hit: its attack damage with the held item's, then the item's hitEntity on a hurt target. */
	public void attackTargetEntityWithCurrentItem(Entity target) {
		// This is the flat attribute value, whereas Minecraft also scales it by the attack
		// cooldown and adds critical hits, enchantments, knockback and sweeping.
		float damage = (float) getValueWithEquipment(SharedMonsterAttributes.field_111264_e);
		ItemStack stack = func_184614_ca();
		if (target.func_70097_a(DamageSource.causePlayerDamage(this), damage) && target instanceof LivingEntity living && !stack.func_190926_b()) {
			stack.func_77973_b().func_77644_a(stack, living, this);
			if (stack.func_190926_b())
				setHeldItem(Hand.MAIN_HAND, ItemStack.field_190927_a);
		}
	}

	/** How fast the player breaks the block: the held item's speed on it. */
	public float getDigSpeed(BlockState state) {
		ItemStack stack = func_184614_ca();
		// Minecraft also applies Efficiency, Haste, mining fatigue and the penalties for being
		// under water or off the ground.
		return stack.func_77973_b().getDestroySpeed(stack, state);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		cooldownTracker.tick();
		field_71071_by.tick();
		// Only boxes that overlap the player's own box count, whereas Minecraft first widens it by
		// a block sideways and half a block vertically.
		if (func_70089_S())
			for (Entity entity : field_70170_p.getEntities())
				if (entity != this && entity.func_70089_S() && entity.func_174813_aQ().func_72326_a(func_174813_aQ()))
					entity.func_70100_b_(this);
	}

	@Override
	public ITextComponent func_145748_c_() {
		return new StringTextComponent(name);
	}
}
