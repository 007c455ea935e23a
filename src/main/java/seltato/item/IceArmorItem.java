/*
 * Defines one armor material and four armor pieces built on it, all with the same tooltip and
 * texture rules. initElements creates the material once and queues four suppliers, so each piece
 * is constructed only when its supplier is called, and every piece shares that one material
 * instance. Only the helmet has tick behavior: while it is worn, it hands the wearing player to
 * ArmorIceSetBonusProcedure on each tick. Forge then fills the four static fields from the
 * registry names set on each piece.
 */
package seltato.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

import seltato.SeltaToModElements;
import seltato.itemgroup.TabRiftstormArmorItemGroup;
import seltato.procedures.ArmorIceSetBonusProcedure;

@SeltaToModElements.ModElement.Tag
public class IceArmorItem extends SeltaToModElements.ModElement {
	/**
	 * Each of these four fields is matched by path to the registry name given at the end of one
	 * supplier below; a mismatch leaves that field null.
	 */
	@ObjectHolder("riftstorm_rpg:ice_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("riftstorm_rpg:ice_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("riftstorm_rpg:ice_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("riftstorm_rpg:ice_armor_boots")
	public static final Item boots = null;
	public IceArmorItem(SeltaToModElements instance) {
		super(instance, 1336);
	}

	@Override
	public void initElements() {
		// Built once per initElements call and captured by all four supplier lambdas, so changing
		// any value here changes every piece of the set.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			// Worked values: the helmet's slot index is 3, giving 11 * 25 = 275; the chestplate
			// gets 16 * 25 = 400, the leggings 375 and the boots 325.
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// Durability per slot times 25, indexed feet, legs, chest, head.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			// Uses the same index scheme as durability, so a full set totals 2 + 5 + 6 + 2 = 15
			// armor points.
			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Armor points in the same feet, legs, chest, head order.
				return new int[]{2, 5, 6, 2}[slot.func_188454_b()];
			}

			// Enchantability is a flat 9 for every piece.
			@Override
			public int func_200900_a() {
				return 9;
			}

			// Looked up from Forge's sound registry on every call rather than being cached.
			@Override
			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_gold"));
			}

			// Returns the empty ingredient, so no item counts as a repair material for these
			// pieces.
			@Override
			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			// Client-side material name; each piece still supplies its texture path directly
			// through its own getArmorTexture override.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "ice_armor";
			}

			// Toughness is zero for all four slots.
			@Override
			public float func_200901_e() {
				return 0;
			}
		};
		// Helmet: the only piece whose anonymous class also overrides onArmorTick.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(TabRiftstormArmorItemGroup.tab)) {
			// Appends two fixed lines after the vanilla tooltip entries; a § followed by a
			// character is a Minecraft formatting code, which colors the set name differently from
			// the grey label text.
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§7Part of §bIce Set"));
				list.add(new StringTextComponent("§7Full set bonus: §bIncreased movement speed"));
			}

			// Only the LEGS slot selects layer 2; every other slot, this head piece included,
			// resolves to riftstorm_rpg:textures/models/armor/ice__png_layer_1.png.
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "riftstorm_rpg:textures/models/armor/ice__png_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				super.onArmorTick(itemstack, world, entity);
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ArmorIceSetBonusProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("ice_armor_helmet"));
		// The chestplate, leggings and boots repeat the helmet's tooltip and texture overrides but
		// add no tick hook.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(TabRiftstormArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§7Part of §bIce Set"));
				list.add(new StringTextComponent("§7Full set bonus: §bIncreased movement speed"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "riftstorm_rpg:textures/models/armor/ice__png_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("ice_armor_chestplate"));
		// The leggings are the one piece for which the texture path ends in layer_2.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(TabRiftstormArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§7Part of §bIce Set"));
				list.add(new StringTextComponent("§7Full set bonus: §bIncreased movement speed"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "riftstorm_rpg:textures/models/armor/ice__png_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("ice_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(TabRiftstormArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("§7Part of §bIce Set"));
				list.add(new StringTextComponent("§7Full set bonus: §bIncreased movement speed"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "riftstorm_rpg:textures/models/armor/ice__png_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("ice_armor_boots"));
	}
}
