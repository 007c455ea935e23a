/*
 * Defines one armor material and four ArmorItem subclasses built from it, for HEAD, CHEST, LEGS
 * and FEET, each registered lazily through a supplier. All four add the same two tooltip lines and
 * pick a texture layer by slot. Only the helmet overrides onArmorTick, where it hands the wearer
 * to ArmorScarabSetBonusProcedure in a dependency map. The four static holders receive the
 * registered items.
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
import seltato.procedures.ArmorScarabSetBonusProcedure;

@SeltaToModElements.ModElement.Tag
public class ScarabArmorItem extends SeltaToModElements.ModElement {
	/**
	 * Forge fills each holder after registration, so reads before then see null.
	 */
	@ObjectHolder("riftstorm_rpg:scarab_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("riftstorm_rpg:scarab_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("riftstorm_rpg:scarab_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("riftstorm_rpg:scarab_armor_boots")
	public static final Item boots = null;

	public ScarabArmorItem(SeltaToModElements instance) {
		super(instance, 380);
	}

	@Override
	public void initElements() {
		// Created once per initElements call and captured by all four suppliers, so every piece
		// shares these values.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {

				// Indexes a four-entry array by slot.func_188454_b() and multiplies by 25. Index 0
				// gives 13 × 25 = 325 and index 2 gives 16 × 25 = 400. An index outside 0–3 throws
				// ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {

				// Uses the same indexing without scaling, so index 2 yields 6; the array is
				// rebuilt on every call.
				return new int[]{3, 5, 6, 3}[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {

				return 25;
			}

			@Override
			public SoundEvent func_200899_b() {

				// Looks the sound up in ForgeRegistries by name on every call rather than keeping
				// a reference.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_diamond"));
			}

			@Override
			public Ingredient func_200898_c() {

				// Built from ScarabShellItem.block on each call, so it needs that holder already
				// filled.
				return Ingredient.func_193369_a(new ItemStack(ScarabShellItem.block, 1));
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public String func_200897_d() {

				return "scarab_armor";
			}

			@Override
			public float func_200901_e() {

				return 0.1f;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(TabRiftstormArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				// The same two lines are repeated in all four pieces, so a text change has to be
				// made in each one.
				list.add(new StringTextComponent("\u00a77Part of \u00a79Scarab Set"));
				list.add(new StringTextComponent("\u00a77Full set bonus: \u00a79Increased defense while sneaking"));
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// LEGS maps to layer 2 and every other slot to layer 1, so boots give
				// "riftstorm_rpg:textures/models/armor/scarab__layer_1.png". The choice follows
				// the slot argument, not this item's own slot, and the double underscore must
				// match the texture file name.
				return "riftstorm_rpg:textures/models/armor/scarab__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				// Runs while the helmet is worn; this is the only place the bonus procedure is
				// reached, so the other three pieces never trigger it themselves.
				super.onArmorTick(itemstack, world, entity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					// A new map per call carries the wearer under the key "entity", which is the
					// only dependency given to the procedure.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					ArmorScarabSetBonusProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("scarab_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(TabRiftstormArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00a77Part of \u00a79Scarab Set"));
				list.add(new StringTextComponent("\u00a77Full set bonus: \u00a79Increased defense while sneaking"));
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "riftstorm_rpg:textures/models/armor/scarab__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("scarab_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(TabRiftstormArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00a77Part of \u00a79Scarab Set"));
				list.add(new StringTextComponent("\u00a77Full set bonus: \u00a79Increased defense while sneaking"));
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "riftstorm_rpg:textures/models/armor/scarab__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("scarab_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(TabRiftstormArmorItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00a77Part of \u00a79Scarab Set"));
				list.add(new StringTextComponent("\u00a77Full set bonus: \u00a79Increased defense while sneaking"));
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "riftstorm_rpg:textures/models/armor/scarab__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("scarab_armor_boots"));
	}
}
