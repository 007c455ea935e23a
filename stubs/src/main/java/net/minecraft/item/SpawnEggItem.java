// Stand-in for Minecraft's SpawnEggItem (not the real class): used on a block, brings one entity of its type
// into the world in the space at the clicked face (on top, for the top face), facing a random way.
package net.minecraft.item;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class SpawnEggItem extends Item {
	private final EntityType<?> typeIn;

	public SpawnEggItem(EntityType<?> type, int primaryColor, int secondaryColor, Item.Properties properties) {
		super(properties);
		this.typeIn = type;
	}

	/**
	 * The tag is ignored here; vanilla takes the type from its EntityTag id when one is set.
	 */
	public EntityType<?> getType(@Nullable CompoundNBT nbt) {
		return typeIn;
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		World world = context.func_195991_k();
		if (world.field_72995_K)
			return ActionResultType.SUCCESS;
		BlockPos pos = context.func_195995_a();
		if (!world.func_180495_p(pos).getCollisionShape(world, pos).isEmpty())
			pos = pos.offset(context.func_196000_l());
		Entity entity = typeIn.create(world);
		if (entity == null)
			return ActionResultType.PASS;
		entity.func_70012_b(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5, world.field_73012_v.nextFloat() * 360 - 180, 0);
		world.func_217376_c(entity);
		PlayerEntity player = context.func_195999_j();
		if (player == null || !player.isCreative())
			context.getItem().func_190918_g(1);
		return ActionResultType.SUCCESS;
	}
}
