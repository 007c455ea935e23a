/*
 * Defines a four-piece armour set: head, chest, legs and feet. All four share one anonymous
 * IArmorMaterial, and each piece is built lazily by its own supplier and registered under a
 * mummy_armor_ name that the matching static holder picks up afterwards. Every piece adds the same
 * two tooltip lines and picks its texture layer by slot. Only the helmet overrides onArmorTick,
 * passing the wearer and world to ArmorSetBonusProcedure. Material values come from four-entry
 * arrays indexed by the slot's index, and the first array is scaled by 15.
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
import seltato.procedures.ArmorSetBonusProcedure;

@SeltaToModElements.ModElement.Tag
public class MummyArmorItem extends SeltaToModElements.ModElement {
	/**
	 * Each holder stays null until Forge injects the item with the matching registry name, so
	 * these names must equal the ones given to setRegistryName below.
	 */
	@ObjectHolder("riftstorm_rpg:mummy_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("riftstorm_rpg:mummy_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("riftstorm_rpg:mummy_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("riftstorm_rpg:mummy_armor_boots")
	public static final Item boots = null;

	public MummyArmorItem(SeltaToModElements instance) {
		super(instance, 378);
	}

	@Override
	public void initElements() {
		// A single material instance backs all four pieces, so any value changed here changes the
		// whole set at once.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The array has four entries indexed by the slot's index, so only indices 0 to 3
				// are valid; the entry is then multiplied by 15. For example, index 0 gives 13 *
				// 15 = 195 and index 2 gives 16 * 15 = 240.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 15;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same slot indexing as the array above but without scaling, so index 2
				// yields 4 directly.
				return new int[]{1, 3, 4, 2}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 25;
			}

			public SoundEvent func_200899_b() {
				// Resolved from the Forge sound registry by name on every call rather than stored
				// once.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_leather"));
			}

			public Ingredient func_200898_c() {
				// BandageItem.block is read each time this method runs, not when the material
				// object is created, so it sees whatever the holder contains at call time.
				return Ingredient.func_193369_a(new ItemStack(BandageItem.block, 1));
			}

			// OnlyIn(Dist.CLIENT) strips this method on the dedicated server, so server-side code
			// must not call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "mummy_armor";
			}

			public float func_200901_e() {
				return 0.5f;
			}
		};
		elements.items
				.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(TabRiftstormArmorItemGroup.tab)) {
					@Override
					public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
						super.func_77624_a(itemstack, world, list, flag);
						list.add(new StringTextComponent("§7Part of §eMummy Set"));
						list.add(new StringTextComponent("§7Full set bonus: §eIncreases melee damage while in desert"));
					}

					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						// Leggings get layer 2 and every other slot gets layer 1; for boots this
						// builds riftstorm_rpg:textures/models/armor/mummy__layer_1.png.
						return "riftstorm_rpg:textures/models/armor/mummy__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}

					// The set bonus check runs from the helmet only
					@Override
					public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
						// The parent tick runs first, then the set-bonus procedure is invoked on
						// every armour tick while the helmet is worn.
						super.onArmorTick(itemstack, world, entity);
						double x = entity.func_226277_ct_();
						double y = entity.func_226278_cu_();
						double z = entity.func_226281_cx_();
						{
							// Only the entity and world keys are supplied here; no coordinates are
							// placed in the map.
							Map<String, Object> $_dependencies = new HashMap<>();
							$_dependencies.put("entity", entity);
							$_dependencies.put("world", world);
							ArmorSetBonusProcedure.executeProcedure($_dependencies);
						}
					}
				}.setRegistryName("mummy_armor_helmet"));
		elements.items
				.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(TabRiftstormArmorItemGroup.tab)) {
					@Override
					public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
						super.func_77624_a(itemstack, world, list, flag);
						// The chestplate repeats the helmet's tooltip and texture logic but has no
						// tick override, so wearing it does not call the procedure.
						list.add(new StringTextComponent("§7Part of §eMummy Set"));
						list.add(new StringTextComponent("§7Full set bonus: §eIncreases melee damage while in desert"));
					}

					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "riftstorm_rpg:textures/models/armor/mummy__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("mummy_armor_chestplate"));
		elements.items
				.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(TabRiftstormArmorItemGroup.tab)) {
					@Override
					public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
						super.func_77624_a(itemstack, world, list, flag);
						// The leggings share the tooltip; they are the one slot whose texture
						// resolves to layer 2.
						list.add(new StringTextComponent("§7Part of §eMummy Set"));
						list.add(new StringTextComponent("§7Full set bonus: §eIncreases melee damage while in desert"));
					}

					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "riftstorm_rpg:textures/models/armor/mummy__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("mummy_armor_leggings"));
		elements.items
				.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(TabRiftstormArmorItemGroup.tab)) {
					@Override
					public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
						super.func_77624_a(itemstack, world, list, flag);
						// Boots likewise add only tooltip and texture behaviour, with no tick
						// hook.
						list.add(new StringTextComponent("§7Part of §eMummy Set"));
						list.add(new StringTextComponent("§7Full set bonus: §eIncreases melee damage while in desert"));
					}

					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "riftstorm_rpg:textures/models/armor/mummy__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("mummy_armor_boots"));
	}
}
