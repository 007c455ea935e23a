// Stand-in for Minecraft's PlayerEntity (not the real class): a player whose hands and armor are its
// inventory's slots, with abilities, hunger and item cooldowns.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.FoodStats;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
	public static final EntityType<PlayerEntity> TYPE = EntityType.Builder.<PlayerEntity>func_220322_a((type, world) -> null, EntityClassification.MISC)
			.func_220321_a(0.6f, 1.8f).func_206830_a("player");
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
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

	@Override
	public Iterable<ItemStack> getArmorInventoryList() {
		return field_71071_by.field_70460_b;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		cooldownTracker.tick();
		field_71071_by.tick();
	}

	@Override
	public ITextComponent func_145748_c_() {
		return new StringTextComponent(name);
	}
}
