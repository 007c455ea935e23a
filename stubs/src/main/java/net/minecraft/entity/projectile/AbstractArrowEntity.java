// Stand-in for Minecraft's AbstractArrowEntity (not the real class): a shot projectile that flies straight by
// its motion (no gravity or drag), hurts the first living entity in its path and sticks in the first solid block.
package net.minecraft.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IProjectile;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends Entity implements IProjectile {
	public PickupStatus field_70251_a = PickupStatus.DISALLOWED;
	protected boolean field_70254_i;
	@Nullable
	private Entity shooter;
	private double damage = 2;
	private int knockbackStrength;
	private boolean critical;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		setPosition(x, y, z);
	}

	/** Starts just below the shooter's eyes; a player's arrow may be picked up. */
	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.func_226277_ct_(), shooter.func_226278_cu_() + shooter.func_70047_e() - 0.1, shooter.func_226281_cx_(), world);
		this.shooter = shooter;
		if (shooter instanceof PlayerEntity)
			field_70251_a = PickupStatus.ALLOWED;
	}

	/** Sets the motion along (x, y, z) at the given speed, spread by inaccuracy, and turns to face it. */
	@Override
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		Vec3d motion = new Vec3d(x, y, z).normalize().func_72441_c(rand.nextGaussian() * 0.0075 * inaccuracy, rand.nextGaussian() * 0.0075 * inaccuracy,
				rand.nextGaussian() * 0.0075 * inaccuracy).scale(velocity);
		func_213317_d(motion);
		field_70177_z = (float) Math.toDegrees(MathHelper.func_181159_b(motion.field_72450_a, motion.field_72449_c));
		rotationPitch = (float) Math.toDegrees(MathHelper.func_181159_b(motion.field_72448_b, Math.hypot(motion.field_72450_a, motion.field_72449_c)));
	}

	@Nullable
	public Entity func_212360_k() {
		return shooter;
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public double getDamage() {
		return damage;
	}

	/** Kept only: the stand-in pushes nothing back. */
	public void func_70240_a(int knockbackStrength) {
		this.knockbackStrength = knockbackStrength;
	}

	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	/** Runs after a living entity was hit and its stuck-arrow count raised. */
	protected void func_184548_a(LivingEntity entity) {
	}

	/** The stack a player gets back on pickup. */
	protected abstract ItemStack func_184550_j();

	/** Moves by the motion, checking the path in short steps: the first living entity met is hit, the first solid block stops it. */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// A stuck arrow stays put for good here; in Minecraft it falls again once the block it
		// sits in is gone.
		if (field_70254_i)
			return;
		Vec3d start = getPositionVec(), motion = func_213322_ci();
		int steps = Math.max(1, MathHelper.ceil(motion.length() * 10));
		for (int i = 1; i <= steps; i++) {
			Vec3d at = start.func_72441_c(motion.field_72450_a * i / steps, motion.field_72448_b * i / steps, motion.field_72449_c * i / steps);
			AxisAlignedBB point = new AxisAlignedBB(at.field_72450_a, at.field_72448_b, at.field_72449_c, at.field_72450_a, at.field_72448_b, at.field_72449_c);
			for (Entity entity : field_70170_p.getEntities())
				if (entity instanceof LivingEntity living && entity != shooter && entity.func_70089_S() && entity.func_174813_aQ().func_186662_g(0.3).func_72326_a(point)) {
					onEntityHit(living);
					return;
				}
			if (field_70170_p.func_180495_p(new BlockPos(at.field_72450_a, at.field_72448_b, at.field_72449_c)).func_185904_a().isSolid()) {
				setPosition(at.field_72450_a, at.field_72448_b, at.field_72449_c);
				func_213317_d(Vec3d.ZERO);
				field_70254_i = true;
				return;
			}
		}
		setPosition(start.field_72450_a + motion.field_72450_a, start.field_72448_b + motion.field_72448_b, start.field_72449_c + motion.field_72449_c);
	}

	/** Damage is the speed times the base damage, rounded up (a critical adds a little); a refused hit bounces it back. */
	private void onEntityHit(LivingEntity target) {
		int amount = MathHelper.ceil(Math.max(func_213322_ci().length() * damage, 0));
		if (critical)
			amount += rand.nextInt(amount / 2 + 2);
		DamageSource source = DamageSource.causeIndirectDamage("arrow", this, shooter == null ? this : shooter);
		if (target.func_70097_a(source, amount)) {
			target.func_85034_r(target.func_85035_bI() + 1);
			func_184548_a(target);
			func_70106_y();
		} else
			func_213317_d(func_213322_ci().scale(-0.1));
	}

	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
