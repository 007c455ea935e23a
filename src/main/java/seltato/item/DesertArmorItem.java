/*
 * Defines the four-piece desert armour set. One shared armour material holds durability,
 * protection, enchantability, equip sound and repair item, and four suppliers build the helmet,
 * chestplate, leggings and boots on it for the element's item list. The static holder fields
 * receive the registered items by registry name once registration has run. Every piece adds the
 * same two tooltip lines and picks its texture layer by slot. Only the helmet ticks, and it hands
 * the wearer to the set-bonus procedure.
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
import seltato.procedures.ArmorDesertSetBonusProcedure;

@SeltaToModElements.ModElement.Tag
public class DesertArmorItem extends SeltaToModElements.ModElement {
	/**
	 * Forge fills these final null fields with the registered items whose names match the holder
	 * strings; they stay null until registration has run.
	 */
	@ObjectHolder("riftstorm_rpg:desert_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("riftstorm_rpg:desert_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("riftstorm_rpg:desert_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("riftstorm_rpg:desert_armor_boots")
	public static final Item boots = null;
	public DesertArmorItem(SeltaToModElements instance) {
		super(instance, 385);
	}

	public void initElements() {
		// Material shared by all four pieces, so changing a value here changes every piece at
		// once.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slotIn) {
				// Durability: the slot index runs boots 0, leggings 1, chestplate 2, helmet 3, so
				// boots get 13*25=325 uses, leggings 375, chestplate 400 and helmet 275.
				return new int[]{13, 15, 16, 11}[slotIn.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slotIn) {
				// Protection points by the same slot index: boots 2, leggings 5, chestplate 6,
				// helmet 2, for 15 in a full set.
				return new int[]{2, 5, 6, 2}[slotIn.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				// The equip sound is looked up in the sound registry by name each time it is asked
				// for.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_gold"));
			}

			public Ingredient func_200898_c() {
				// Repair material is one desert essence item, read from its holder field when this
				// is called, not when the material is built.
				return Ingredient.func_193369_a(new ItemStack(EssenceDesertItem.block, 1));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				// The material name is only needed on the client side.
				return "desert_armor";
			}

			public float func_200901_e() {
				// The set has no armour toughness.
				return 0;
			}
		};
		// Each piece is added as a supplier, so the item is only constructed when the supplier is
		// called, after the material above exists.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(TabRiftstormArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				// The section-sign codes colour the tooltip text; the same two lines are repeated
				// on every piece.
				list.add(new StringTextComponent("\u00A77Part of \u00A76Desert Set"));
				list.add(new StringTextComponent("\u00A77Full set bonus: \u00A76Increased movement speed"));
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Leggings draw from texture layer 2 and every other slot from layer 1, so both
				// layer files must exist.
				return "riftstorm_rpg:textures/models/armor/desert__png_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				// This tick hook exists only on the helmet, so the set-bonus procedure runs only
				// while a helmet is worn; it receives the wearer under the key "entity".
				super.onArmorTick(itemstack, world, entity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					ArmorDesertSetBonusProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("desert_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(TabRiftstormArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00A77Part of \u00A76Desert Set"));
				list.add(new StringTextComponent("\u00A77Full set bonus: \u00A76Increased movement speed"));
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "riftstorm_rpg:textures/models/armor/desert__png_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("desert_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(TabRiftstormArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00A77Part of \u00A76Desert Set"));
				list.add(new StringTextComponent("\u00A77Full set bonus: \u00A76Increased movement speed"));
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "riftstorm_rpg:textures/models/armor/desert__png_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("desert_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(TabRiftstormArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00A77Part of \u00A76Desert Set"));
				list.add(new StringTextComponent("\u00A77Full set bonus: \u00A76Increased movement speed"));
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "riftstorm_rpg:textures/models/armor/desert__png_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("desert_armor_boots"));
	}
}
