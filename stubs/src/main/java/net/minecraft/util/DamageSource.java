// Stand-in for Minecraft's DamageSource (not the real class): what hurt an entity, and who is behind it.
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;

public class DamageSource {
	/**
	 * These sources carry no flags here, while in Minecraft inFire counts as fire damage, and
	 * magic, drown and fall bypass armour.
	 */
	public static final DamageSource IN_FIRE = new DamageSource("inFire");
	public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
	public static final DamageSource field_76367_g = new DamageSource("cactus");
	public static final DamageSource field_76369_e = new DamageSource("drown");
	public static final DamageSource field_76379_h = new DamageSource("fall");
	public static final DamageSource GENERIC = new DamageSource("generic");
	public static final DamageSource MAGIC = new DamageSource("magic");
	public final String damageType;
	@Nullable
	private final Entity immediateSource;
	@Nullable
	private final Entity trueSource;

	public DamageSource(String damageType) {
		this(damageType, null, null);
	}

	public DamageSource(String damageType, @Nullable Entity immediateSource, @Nullable Entity trueSource) {
		this.damageType = damageType;
		this.immediateSource = immediateSource;
		this.trueSource = trueSource;
	}

	public static DamageSource causeMobDamage(LivingEntity mob) {
		return new DamageSource("mob", mob, mob);
	}

	public static DamageSource causePlayerDamage(PlayerEntity player) {
		return new DamageSource("player", player, player);
	}

	/** Damage by a projectile or thrown thing, on behalf of its shooter. */
	public static DamageSource causeIndirectDamage(String type, Entity projectile, @Nullable Entity shooter) {
		return new DamageSource(type, projectile, shooter);
	}

	@Nullable
	public Entity func_76364_f() {
		return immediateSource;
	}

	@Nullable
	public Entity func_76346_g() {
		return trueSource;
	}

	public String getDamageType() {
		return damageType;
	}

	@Override
	public String toString() {
		return "DamageSource{" + damageType + "}";
	}
}
