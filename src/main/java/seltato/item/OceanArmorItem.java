/*
 * Defines a four-piece ocean armour set with the same structure as the mummy set. One anonymous
 * IArmorMaterial, whose first array is scaled by 25, is shared by four lazily built ArmorItem
 * subclasses, each registered under an ocean_armor_ name that its static holder receives after
 * registration. Every piece appends the same two tooltip lines and picks a sea__png texture layer
 * by slot. Only the helmet overrides onArmorTick, and it passes just the wearer to
 * ArmorSeaSetBonusProcedure.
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
import seltato.procedures.ArmorSeaSetBonusProcedure;

@SeltaToModElements.ModElement.Tag
public class OceanArmorItem extends SeltaToModElements.ModElement {
	/**
	 * Each of these holders remains null until Forge injects the registered item with the matching
	 * ocean_armor_ registry name.
	 */
	@ObjectHolder("riftstorm_rpg:ocean_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("riftstorm_rpg:ocean_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("riftstorm_rpg:ocean_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("riftstorm_rpg:ocean_armor_boots")
	public static final Item boots = null;

	public OceanArmorItem(SeltaToModElements instance) {
		super(instance, 384);
	}

	@Override
	public void initElements() {
		// All four ocean pieces share this material, so changing a value here affects the whole
		// set.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Indexed by the slot's index, so only indices 0 to 3 are valid, then multiplied
				// by 25. For example, index 0 gives 13 * 25 = 325 and index 2 gives 16 * 25 = 400,
				// compared with 195 and 240 in the mummy set.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Same slot indexing as above, unscaled; index 1 yields 5 and index 2 yields 6.
				return new int[]{2, 5, 6, 2}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				// Looked up from the Forge sound registry by name each time the method is called.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_gold"));
			}

			public Ingredient func_200898_c() {
				// EssenceWaterItem.block is read only when this method runs, so it uses the
				// holder's value at call time rather than at construction.
				return Ingredient.func_193369_a(new ItemStack(EssenceWaterItem.block, 1));
			}

			// Client-only through OnlyIn, so this method is absent on a dedicated server.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "ocean_armor";
			}

			public float func_200901_e() {
				return 0;
			}
		};
		elements.items
				.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(TabRiftstormArmorItemGroup.tab)) {
					@Override
					public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
						super.func_77624_a(itemstack, world, list, flag);
						list.add(new StringTextComponent("§7Part of §3Ocean Set"));
						list.add(new StringTextComponent("§7Full set bonus: §3Increased mobility in water"));
					}

					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						// Leggings map to layer 2 and all other slots to layer 1; for the helmet
						// this gives riftstorm_rpg:textures/models/armor/sea__png_layer_1.png.
						return "riftstorm_rpg:textures/models/armor/sea__png_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}

					// The set bonus check runs from the helmet only
					@Override
					public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
						// Runs the parent tick first, then invokes the set-bonus procedure on each
						// armour tick while the helmet is worn.
						super.onArmorTick(itemstack, world, entity);
						double x = entity.func_226277_ct_();
						double y = entity.func_226278_cu_();
						double z = entity.func_226281_cx_();
						{
							// Unlike the mummy helmet, only the entity key is supplied; no world
							// or coordinates go into the map.
							Map<String, Object> $_dependencies = new HashMap<>();
							$_dependencies.put("entity", entity);
							ArmorSeaSetBonusProcedure.executeProcedure($_dependencies);
						}
					}
				}.setRegistryName("ocean_armor_helmet"));
		elements.items
				.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(TabRiftstormArmorItemGroup.tab)) {
					@Override
					public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
						super.func_77624_a(itemstack, world, list, flag);
						list.add(new StringTextComponent("§7Part of §3Ocean Set"));
						// The chestplate shares the tooltip and texture code but has no tick
						// override, so it never calls the procedure by itself.
						list.add(new StringTextComponent("§7Full set bonus: §3Increased mobility in water"));
					}

					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "riftstorm_rpg:textures/models/armor/sea__png_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("ocean_armor_chestplate"));
		elements.items
				.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(TabRiftstormArmorItemGroup.tab)) {
					@Override
					public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
						super.func_77624_a(itemstack, world, list, flag);
						list.add(new StringTextComponent("§7Part of §3Ocean Set"));
						// The leggings also have no tick hook; their texture resolves to layer 2.
						list.add(new StringTextComponent("§7Full set bonus: §3Increased mobility in water"));
					}

					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "riftstorm_rpg:textures/models/armor/sea__png_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("ocean_armor_leggings"));
		elements.items
				.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(TabRiftstormArmorItemGroup.tab)) {
					@Override
					public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
						super.func_77624_a(itemstack, world, list, flag);
						list.add(new StringTextComponent("§7Part of §3Ocean Set"));
						// The boots add tooltip and texture behaviour only, like the chestplate.
						list.add(new StringTextComponent("§7Full set bonus: §3Increased mobility in water"));
					}

					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "riftstorm_rpg:textures/models/armor/sea__png_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("ocean_armor_boots"));
	}
}
