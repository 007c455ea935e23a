// Stand-in for Minecraft's MobEntity (not the real class): a living entity run by AI. On the server each tick
// its target and goal selectors run, then its navigator, its own tasks and its movement controller.
package net.minecraft.entity;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity {
	public final GoalSelector field_70714_bg = new GoalSelector();
	public final GoalSelector field_70715_bh = new GoalSelector();
	protected int field_70728_aV;
	protected MovementController field_70765_h;
	protected PathNavigator field_70699_by;
	@Nullable
	private LivingEntity attackTarget;
	private boolean noAI;
	private boolean persistent;
	private int livingSoundTime;

	/** On the server the goals are registered here, before the subclass constructor runs. */
	protected MobEntity(EntityType<? extends MobEntity> type, World world) {
		super(type, world);
		field_70765_h = new MovementController(this);
		field_70699_by = new GroundPathNavigator(this, world);
		if (world != null && !world.field_72995_K)
			func_184651_r();
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110140_aT().func_111150_b(SharedMonsterAttributes.FOLLOW_RANGE).func_111128_a(16);
	}

	protected void func_184651_r() {
	}

	/** Whether a mob may appear at pos: a spawner places it anywhere, otherwise the block below has a solid top. */
	public static boolean canSpawnOn(EntityType<? extends MobEntity> type, IWorld world, SpawnReason reason, BlockPos pos, Random random) {
		BlockPos down = pos.func_177977_b();
		// Minecraft asks the block's canEntitySpawn, which may refuse some entity types; this stub
		// checks only for a solid top face.
		return reason == SpawnReason.SPAWNER || world.func_180495_p(down).func_224755_d(world, down, Direction.UP);
	}

	public MovementController func_70605_aq() {
		return field_70765_h;
	}

	public PathNavigator func_70661_as() {
		return field_70699_by;
	}

	@Nullable
	public LivingEntity func_70638_az() {
		return attackTarget;
	}

	public void setAttackTarget(@Nullable LivingEntity target) {
		attackTarget = target;
	}

	public void func_94061_f(boolean disable) {
		noAI = disable;
	}

	public void func_110163_bv() {
		persistent = true;
	}

	public boolean func_213397_c(double distanceToClosestPlayer) {
		return true;
	}

	@Nullable
	protected SoundEvent func_184639_G() {
		return null;
	}

	protected boolean func_184645_a(PlayerEntity player, Hand hand) {
		return false;
	}

	@Override
	public boolean processInitialInteract(PlayerEntity player, Hand hand) {
		return func_184645_a(player, hand);
	}

	/** True when no liquid is inside the mob's box and no other entity overlaps it. */
	public boolean func_205019_a(IWorldReader world) {
		AxisAlignedBB box = func_174813_aQ();
		for (int x = (int) Math.floor(box.minX); x < Math.ceil(box.maxX); x++)
			for (int y = (int) Math.floor(box.minY); y < Math.ceil(box.maxY); y++)
				for (int z = (int) Math.floor(box.minZ); z < Math.ceil(box.maxZ); z++)
					if (!world.func_204610_c(new BlockPos(x, y, z)).isEmpty())
						return false;
		return world.func_195585_a(this, VoxelShapes.func_197881_a(box));
	}

	/** Melee hit: the target takes the mob's attack damage. */
	@Override
	public boolean func_70652_k(Entity target) {
		// Minecraft adds weapon enchantments, knockback and fire; this stub deals only the
		// attribute damage.
		return target.func_70097_a(DamageSource.causeMobDamage(this), (float) func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
	}

	protected void func_70619_bc() {
	}

	/** Now and then the ambient sound; on the server the AI; then the living entity's own tick. */
	@Override
	public void func_70636_d() {
		if (func_70089_S() && rand.nextInt(1000) < livingSoundTime++) {
			livingSoundTime = -80;
			func_184185_a(func_184639_G(), 1, 1);
		}
		if (!field_70170_p.field_72995_K && !noAI && func_70089_S())
			updateEntityActionState();
		super.func_70636_d();
	}

	protected void updateEntityActionState() {
		checkDespawn();
		field_70715_bh.tick();
		field_70714_bg.tick();
		field_70699_by.tick();
		func_70619_bc();
		field_70765_h.func_75641_c();
	}

	/** More than 128 blocks from the nearest player, a mob that may despawn is removed. */
	private void checkDespawn() {
		if (persistent)
			return;
		double nearest = -1;
		for (Entity entity : field_70170_p.getEntities())
			if (entity instanceof PlayerEntity && (nearest < 0 || func_70068_e(entity) < nearest))
				nearest = func_70068_e(entity);
		// Minecraft also despawns idle mobs beyond 32 blocks at random; this stub removes them
		// only past 128.
		if (nearest > 16384 && func_213397_c(nearest))
			func_70106_y();
	}
}
