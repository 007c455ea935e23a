/*
 * Registers a stackable tool item that, when used on a block, forwards the player, the world and
 * the clicked block's coordinates to IceChargeEffectProcedure. The item is built from a queued
 * supplier and placed in the mod's tools tab, and Forge injects the registered instance into the
 * static field afterward.
 */
package seltato.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Rarity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import seltato.SeltaToModElements;
import seltato.itemgroup.TabRiftstormToolsItemGroup;
import seltato.procedures.IceChargeEffectProcedure;

@SeltaToModElements.ModElement.Tag
public class IceChargeItem extends SeltaToModElements.ModElement {
	/**
	 * Filled by Forge under the ice_charge path, which must equal the registry name set in the
	 * constructor.
	 */
	@ObjectHolder("riftstorm_rpg:ice_charge")
	public static final Item block = null;
	public IceChargeItem(SeltaToModElements instance) {
		super(instance, 1339);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(TabRiftstormToolsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("ice_charge");
		}

		@Override
		public ActionResultType func_195939_a(ItemUseContext context) {
			super.func_195939_a(context);
			World world = context.func_195991_k();
			BlockPos pos = context.func_195995_a();
			PlayerEntity entity = context.func_195999_j();
			// The clicked block; the procedure looks at the block above it.
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			// A new map is built on each use; the coordinates are stored boxed as Integer under
			// the keys x, y and z, alongside the entity and world entries.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			IceChargeEffectProcedure.executeProcedure($_dependencies);
			return ActionResultType.SUCCESS;
		}
	}
}
