// Stand-in for Minecraft's LivingEntity (not the real class): health, attributes, potion effects, hands and
// armor, item use, damage and death.
package net.minecraft.entity;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

/**
 * Keeps health, effects, equipment and item use in plain fields, driven each tick; movement has no
 * gravity or block collision, and damage comes off health in full.
 */
public abstract class LivingEntity extends Entity {
	public float field_70761_aq;
	public float rotationYawHead;
	/** How far the limbs have swung, and how widely they swing now (0 to 1); walking drives both. */
	public float limbSwing, limbSwingAmount;
	public int deathTime;
	private final AbstractAttributeMap attributes = new AbstractAttributeMap();
	private final Map<Effect, EffectInstance> activePotions = new LinkedHashMap<>();
	private final NonNullList<ItemStack> handInventory = NonNullList.func_191197_a(2, ItemStack.field_190927_a);
	private final NonNullList<ItemStack> armorInventory = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
	private float health;
	private boolean dead;
	private float aiMoveSpeed;
	private int arrowCount;
	@Nullable
	private LivingEntity revengeTarget;
	@Nullable
	private DamageSource lastDamageSource;
	private ItemStack activeItemStack = ItemStack.field_190927_a;
	private int activeItemStackUseCount;
	private Hand activeHand = Hand.MAIN_HAND;

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
		func_110147_ax();
		health = func_110138_aP();
	}

	protected void func_110147_ax() {
		attributes.func_111150_b(SharedMonsterAttributes.field_111267_a);
		attributes.func_111150_b(SharedMonsterAttributes.KNOCKBACK_RESISTANCE);
		attributes.func_111150_b(SharedMonsterAttributes.field_111263_d);
		attributes.func_111150_b(SharedMonsterAttributes.field_188791_g);
		attributes.func_111150_b(SharedMonsterAttributes.ARMOR_TOUGHNESS);
	}

	public AbstractAttributeMap func_110140_aT() {
		return attributes;
	}

	@Nullable
	public IAttributeInstance func_110148_a(IAttribute attribute) {
		return attributes.getAttributeInstance(attribute);
	}

	public float func_110143_aJ() {
		return health;
	}

	public void func_70606_j(float health) {
		this.health = Math.max(0, Math.min(health, func_110138_aP()));
	}

	public float func_110138_aP() {
		return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
	}

	public Random func_70681_au() {
		return rand;
	}

	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_223222_a_;
	}

	public boolean func_70648_aU() {
		return false;
	}

	public float func_70689_ay() {
		return aiMoveSpeed;
	}

	public void func_70659_e(float speed) {
		aiMoveSpeed = speed;
	}

	public int func_85035_bI() {
		return arrowCount;
	}

	public void func_85034_r(int count) {
		arrowCount = count;
	}

	@Nullable
	public LivingEntity getRevengeTarget() {
		return revengeTarget;
	}

	public void setRevengeTarget(@Nullable LivingEntity target) {
		revengeTarget = target;
	}

	@Nullable
	public DamageSource getLastDamageSource() {
		return lastDamageSource;
	}

	// ---- potion effects

	public boolean func_195064_c(EffectInstance effect) {
		// Adds any effect, with no check that it applies to this mob (the game refuses
		// regeneration on the undead, for one), and applies none of the effect's attribute
		// modifiers.
		EffectInstance current = activePotions.get(effect.getPotion());
		if (current == null) {
			activePotions.put(effect.getPotion(), effect);
			return true;
		}
		return current.combine(effect);
	}

	public boolean isPotionActive(Effect effect) {
		return activePotions.containsKey(effect);
	}

	@Nullable
	public EffectInstance getActivePotionEffect(Effect effect) {
		return activePotions.get(effect);
	}

	public Collection<EffectInstance> getActivePotionEffects() {
		return activePotions.values();
	}

	public void clearActivePotions() {
		activePotions.clear();
	}

	// ---- hands and armor

	public ItemStack getItemStackFromSlot(EquipmentSlotType slot) {
		return slot.getSlotType() == EquipmentSlotType.Group.HAND ? handInventory.get(slot.func_188454_b()) : armorInventory.get(slot.func_188454_b());
	}

	public void setItemStackToSlot(EquipmentSlotType slot, ItemStack stack) {
		if (slot.getSlotType() == EquipmentSlotType.Group.HAND)
			handInventory.set(slot.func_188454_b(), stack);
		else
			armorInventory.set(slot.func_188454_b(), stack);
	}

	/** The attribute's value with the modifiers of what is worn and held added, as the game applies them. */
	public double getValueWithEquipment(IAttribute attribute) {
		double value = func_110148_a(attribute).func_111126_e();
		for (EquipmentSlotType slot : EquipmentSlotType.values()) {
			AttributeModifier modifier = getItemStackFromSlot(slot).func_77973_b().getAttributeModifiers(slot).get(attribute.getName());
			if (modifier != null)
				value += modifier.getAmount();
		}
		return value;
	}

	public ItemStack func_184586_b(Hand hand) {
		return getItemStackFromSlot(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND);
	}

	public void setHeldItem(Hand hand, ItemStack stack) {
		setItemStackToSlot(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND, stack);
	}

	public ItemStack func_184614_ca() {
		return func_184586_b(Hand.MAIN_HAND);
	}

	public ItemStack getHeldItemOffhand() {
		return func_184586_b(Hand.OFF_HAND);
	}

	public void func_213334_d(Hand hand) {
	}

	// ---- item use

	public void func_184598_c(Hand hand) {
		ItemStack stack = func_184586_b(hand);
		if (stack.func_190926_b() || isHandActive())
			return;
		activeItemStack = stack;
		activeItemStackUseCount = stack.getUseDuration();
		activeHand = hand;
	}

	public boolean isHandActive() {
		return !activeItemStack.func_190926_b();
	}

	public Hand func_184600_cs() {
		return activeHand;
	}

	public ItemStack getActiveItemStack() {
		return activeItemStack;
	}

	public void func_184597_cx() {
		if (isHandActive())
			activeItemStack.onPlayerStoppedUsing(field_70170_p, this, activeItemStackUseCount);
		resetActiveHand();
	}

	public void resetActiveHand() {
		activeItemStack = ItemStack.field_190927_a;
		activeItemStackUseCount = 0;
	}

	protected void updateActiveHand() {
		if (!isHandActive())
			return;
		if (func_184586_b(activeHand) != activeItemStack) {
			resetActiveHand();
			return;
		}
		activeItemStack.onItemUsed(this, activeItemStackUseCount);
		if (isHandActive() && --activeItemStackUseCount == 0 && !field_70170_p.field_72995_K) {
			ItemStack result = activeItemStack.onItemUseFinish(field_70170_p, this);
			setHeldItem(activeHand, result);
			resetActiveHand();
		}
	}

	/** Eating finished: the eat sound plays and one item is used. */
	public ItemStack onFoodEaten(World world, ItemStack stack) {
		// Plays at pitch 1, where the game varies it at random, and neither checks that the item
		// is food nor applies the food's effects as the game does.
		world.func_184148_a(null, func_226277_ct_(), func_226278_cu_(), func_226281_cx_(), stack.func_77973_b().func_225519_S__(),
				net.minecraft.util.SoundCategory.NEUTRAL, 1, 1);
		stack.func_190918_g(1);
		return stack;
	}

	// ---- damage and death

	@Nullable
	protected SoundEvent func_184601_bQ(DamageSource source) {
		// Both sounds are null here, so a mob is silent unless a subclass names one; the game
		// falls back to generic hurt and death sounds.
		return null;
	}

	@Nullable
	protected SoundEvent func_184615_bR() {
		return null;
	}

	/**
	 * No armor, enchantment or shield reduction, no hurt cooldown and no knockback, all of which
	 * the game applies.
	 */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (field_70170_p.field_72995_K || !func_70089_S() || dead)
			return false;
		lastDamageSource = source;
		if (source.func_76346_g() instanceof LivingEntity attacker)
			setRevengeTarget(attacker);
		func_70606_j(health - amount);
		if (health <= 0) {
			func_184185_a(func_184615_bR(), 1, 1);
			func_70645_a(source);
		} else {
			func_184185_a(func_184601_bQ(source), 1, 1);
		}
		return true;
	}

	public boolean func_225503_b_(float distance, float damageMultiplier) {
		int damage = (int) Math.ceil((distance - 3.0F) * damageMultiplier);
		return damage > 0 && func_70097_a(DamageSource.field_76379_h, damage);
	}

	public boolean func_70652_k(Entity target) {
		return false;
	}

	public void func_70645_a(DamageSource source) {
		if (dead || MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source)))
			return;
		dead = true;
		if (!field_70170_p.field_72995_K) {
			func_213333_a(source, 0, true);
			func_213337_cE();
		}
	}

	/**
	 * Empty here, as is the next hook, so death drops nothing unless a subclass adds it; the game
	 * also rolls the loot table and drops experience.
	 */
	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHit) {
	}

	protected void func_213337_cE() {
	}

	@Override
	public boolean func_70089_S() {
		return super.func_70089_S() && health > 0;
	}

	// ---- ticking

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		updateActiveHand();
		Iterator<EffectInstance> effects = activePotions.values().iterator();
		while (effects.hasNext())
			if (!effects.next().tick())
				effects.remove();
		if (health <= 0 && ++deathTime >= 20)
			func_70106_y();
		double x = func_226277_ct_(), z = func_226281_cx_();
		func_70636_d();
		float moved = Math.min((float) Math.hypot(func_226277_ct_() - x, func_226281_cx_() - z) * 4, 1);
		limbSwingAmount += (moved - limbSwingAmount) * 0.4F;
		limbSwing += limbSwingAmount;
	}

	/** Per-tick behaviour: moves by the motion, which then slows, in water by 0.8, elsewhere by 0.98. */
	public void func_70636_d() {
		if (func_213322_ci().length() > 0)
			setPosition(func_226277_ct_() + func_213322_ci().field_72450_a, func_226278_cu_() + func_213322_ci().field_72448_b, func_226281_cx_() + func_213322_ci().field_72449_c);
		func_213317_d(func_213322_ci().scale(FluidTags.field_206959_a.contains(field_70170_p.func_204610_c(getPosition()).func_206886_c()) ? 0.8 : 0.98));
	}

	@Override
	protected void func_213281_b(CompoundNBT compound) {
		compound.putFloat("Health", health);
	}

	@Override
	protected void func_70037_a(CompoundNBT compound) {
		if (compound.contains("Health"))
			func_70606_j(compound.getFloat("Health"));
	}

}
