// Stand-in for Minecraft's ArrowEntity (not the real class): the plain arrow a bow or skeleton shoots.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.world.World;

public class ArrowEntity extends AbstractArrowEntity {
	public static final EntityType<ArrowEntity> TYPE = EntityType.Builder.<ArrowEntity>func_220322_a(ArrowEntity::new, EntityClassification.MISC)
			.func_220321_a(0.5f, 0.5f).func_206830_a("arrow");

	public ArrowEntity(EntityType<? extends ArrowEntity> type, World world) {
		super(type, world);
	}

	public ArrowEntity(World world, LivingEntity shooter) {
		super(TYPE, shooter, world);
	}

	/**
	 * Always a plain arrow here, unlike Minecraft, which returns a tipped arrow for an arrow
	 * carrying potion effects.
	 */
	@Override
	protected ItemStack func_184550_j() {
		return new ItemStack(Items.ARROW);
	}
}
