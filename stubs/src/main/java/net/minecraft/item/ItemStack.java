// Stand-in for Minecraft's ItemStack (not the real class): an item with a count, damage and tag.
package net.minecraft.item;

import java.util.Random;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null, 0);
	@Nullable
	private final Item item;
	private int count;
	/**
	 * Kept as a field here, unlike Minecraft, which stores damage as the "Damage" entry of the
	 * stack's tag.
	 */
	private int damage;
	@Nullable
	private CompoundNBT tag;

	public ItemStack(@Nullable IItemProvider item) {
		this(item, 1);
	}

	public ItemStack(@Nullable IItemProvider item, int count) {
		this.item = item == null ? null : item.asItem();
		this.count = count;
	}

	public Item func_77973_b() {
		return item == null || count <= 0 ? Items.AIR : item;
	}

	public boolean func_190926_b() {
		return this == field_190927_a || item == null || item == Items.AIR || count <= 0;
	}

	public int getCount() {
		return func_190926_b() ? 0 : count;
	}

	public void func_190920_e(int count) {
		this.count = count;
	}

	public void grow(int amount) {
		count += amount;
	}

	public void func_190918_g(int amount) {
		grow(-amount);
	}

	public int getMaxStackSize() {
		return func_77973_b().getMaxStackSize();
	}

	public int getDamage() {
		return damage;
	}

	public void func_196085_b(int damage) {
		this.damage = Math.max(0, damage);
	}

	public int getMaxDamage() {
		return func_77973_b().getMaxDamage();
	}

	public boolean func_77984_f() {
		return !func_190926_b() && getMaxDamage() > 0 && (tag == null || !tag.getBoolean("Unbreakable"));
	}

	/** Adds damage; true when the stack is worn out. */
	public boolean func_96631_a(int amount, Random random, @Nullable ServerPlayerEntity player) {
		if (!func_77984_f() || amount <= 0)
			return false;
		func_196085_b(damage + amount);
		return damage >= getMaxDamage();
	}

	public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken) {
		if (entity.field_70170_p.field_72995_K || entity instanceof PlayerEntity player && player.field_71075_bZ.field_75098_d)
			return;
		if (func_77984_f() && func_96631_a(amount, entity.func_70681_au(), entity instanceof ServerPlayerEntity sp ? sp : null)) {
			onBroken.accept(entity);
			func_190918_g(1);
			func_196085_b(0);
		}
	}

	@Nullable
	public CompoundNBT getTag() {
		return tag;
	}

	public CompoundNBT getOrCreateTag() {
		if (tag == null)
			tag = new CompoundNBT();
		return tag;
	}

	public ItemStack copy() {
		if (func_190926_b())
			return field_190927_a;
		ItemStack copy = new ItemStack(item, count);
		copy.damage = damage;
		copy.tag = tag == null ? null : tag.copy();
		return copy;
	}

	/**
	 * Here two empty stacks compare equal, since both report air; Minecraft returns false when
	 * either stack is empty, unless both are the same object.
	 */
	public static boolean areItemsEqual(ItemStack a, ItemStack b) {
		return a.func_77973_b() == b.func_77973_b();
	}

	public ActionResultType onItemUse(ItemUseContext context) {
		return func_77973_b().func_195939_a(context);
	}

	public int getUseDuration() {
		return func_77973_b().func_77626_a(this);
	}

	public UseAction getUseAction() {
		return func_77973_b().func_77661_b(this);
	}

	public void onItemUsed(LivingEntity entity, int count) {
		func_77973_b().onUsingTick(this, entity, count);
	}

	public ItemStack onItemUseFinish(World world, LivingEntity entity) {
		return func_77973_b().func_77654_b(this, world, entity);
	}

	public void onPlayerStoppedUsing(World world, LivingEntity entity, int timeLeft) {
		func_77973_b().func_77615_a(this, world, entity, timeLeft);
	}

	public void inventoryTick(World world, Entity entity, int slot, boolean selected) {
		func_77973_b().func_77663_a(this, world, entity, slot, selected);
	}

	public CompoundNBT write(CompoundNBT compound) {
		ResourceLocation name = ForgeRegistries.ITEMS.getKey(func_77973_b());
		compound.putString("id", name == null ? "minecraft:air" : name.toString());
		// Written as an int here with Damage beside it at the top level, unlike Minecraft, which
		// writes Count as a byte and keeps Damage inside tag; read matches this layout.
		compound.putInt("Count", getCount());
		compound.putInt("Damage", damage);
		if (tag != null)
			compound.func_218657_a("tag", tag.copy());
		return compound;
	}

	public static ItemStack read(CompoundNBT compound) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(compound.getString("id")));
		if (item == null || item == Items.AIR || compound.getInt("Count") <= 0)
			return field_190927_a;
		ItemStack stack = new ItemStack(item, compound.getInt("Count"));
		stack.damage = compound.getInt("Damage");
		if (compound.func_74781_a("tag") instanceof CompoundNBT t)
			stack.tag = t.copy();
		return stack;
	}

	@Override
	public String toString() {
		return getCount() + " " + func_77973_b();
	}
}
