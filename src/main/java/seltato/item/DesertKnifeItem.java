/*
 * Registers the desert knife, a sword built on an inline tool tier with efficiency 4, harvest
 * level 1, enchantability 2 and no repair ingredient. After the normal hit handling, each hit
 * hands the struck entity to the knife-effect procedure, whose code sets the outcome; the tooltip
 * line only describes that effect.
 */
package seltato.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import seltato.SeltaToModElements;
import seltato.itemgroup.TabRiftstormMeleeItemGroup;
import seltato.procedures.DesertKnifeEffectProcedure;

@SeltaToModElements.ModElement.Tag
public class DesertKnifeItem extends SeltaToModElements.ModElement {
	@ObjectHolder("riftstorm_rpg:desert_knife")
	public static final Item block = null;
	public DesertKnifeItem(SeltaToModElements instance) {
		super(instance, 318);
	}

	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 0;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				// A negative tier bonus offsets the base damage of 3 on the line below. The
				// max uses of 0 mean it is never damaged by use.
				return -1f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 2;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, 0f, new Item.Properties().func_200916_a(TabRiftstormMeleeItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00A767% chance to weaken target"));
			}

			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					DesertKnifeEffectProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}
		}.setRegistryName("desert_knife"));
	}
}
