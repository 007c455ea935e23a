// Stand-in for Minecraft's PotionEntity (not the real class): a thrown potion. The mod only checks whether
// the direct source of some damage is one; the stand-in has no flight or splash of its own.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class PotionEntity extends Entity {
	public static final EntityType<PotionEntity> TYPE = EntityType.Builder.<PotionEntity>func_220322_a(PotionEntity::new, EntityClassification.MISC)
			.func_220321_a(0.25f, 0.25f).func_206830_a("potion");

	public PotionEntity(EntityType<? extends PotionEntity> type, World world) {
		super(type, world);
	}
}
