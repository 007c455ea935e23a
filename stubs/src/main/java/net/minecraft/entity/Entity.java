// Stand-in for Minecraft's Entity (not the real class): a thing in the world with a position, motion,
// box and saved data. No physics beyond moving by its motion.
package net.minecraft.entity;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.tags.Tag;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fml.network.FMLPlayMessages;

/**
 * Keeps position, motion and flags in plain fields; size and box come only from the type, whereas
 * the game gives each entity a size that can change, as a slime's does.
 */
public abstract class Entity {
	private static final AtomicInteger NEXT_ID = new AtomicInteger();
	private final EntityType<?> type;
	private final int entityId = NEXT_ID.incrementAndGet();
	public World field_70170_p;
	public float field_70177_z;
	public float rotationPitch;
	public boolean onGround;
	public int ticksExisted;
	protected final Random rand = new Random();
	private double posX, posY, posZ;
	private Vec3d motion = Vec3d.ZERO;
	private boolean removed;
	private boolean noGravity;
	private boolean silent;
	private boolean sneaking;
	private final Set<ServerPlayerEntity> trackingPlayers = new HashSet<>();

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
	}

	public EntityType<?> getType() {
		return type;
	}

	public int func_145782_y() {
		return entityId;
	}

	public double func_226277_ct_() {
		return posX;
	}

	public double func_226278_cu_() {
		return posY;
	}

	public double func_226281_cx_() {
		return posZ;
	}

	public void setPosition(double x, double y, double z) {
		posX = x;
		posY = y;
		posZ = z;
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		setPosition(x, y, z);
		field_70177_z = yaw;
		rotationPitch = pitch;
	}

	public BlockPos getPosition() {
		return new BlockPos(this);
	}

	public Vec3d getPositionVec() {
		return new Vec3d(posX, posY, posZ);
	}

	public Vec3d func_213322_ci() {
		return motion;
	}

	public void func_213317_d(Vec3d motion) {
		this.motion = motion;
	}

	public float getWidth() {
		return type.getWidth();
	}

	public float getHeight() {
		return type.getHeight();
	}

	public AxisAlignedBB func_174813_aQ() {
		double half = getWidth() / 2.0;
		return new AxisAlignedBB(posX - half, posY, posZ - half, posX + half, posY + getHeight(), posZ + half);
	}

	public final float func_70047_e() {
		return getHeight() * 0.85f;
	}

	/**
	 * partialTicks is ignored here, where the game blends from the previous tick's position when
	 * it is below 1.
	 */
	public Vec3d func_174824_e(float partialTicks) {
		return new Vec3d(posX, posY + func_70047_e(), posZ);
	}

	/** The unit vector this entity looks along (yaw 0 = south, pitch 90 = down). */
	public Vec3d func_70040_Z() {
		float pitch = rotationPitch * ((float) Math.PI / 180f);
		float yaw = -field_70177_z * ((float) Math.PI / 180f);
		float cos = MathHelper.func_76134_b(pitch);
		return new Vec3d(MathHelper.sin(yaw) * cos, -MathHelper.sin(pitch), MathHelper.func_76134_b(yaw) * cos);
	}

	public Direction getHorizontalFacing() {
		return Direction.fromAngle(field_70177_z);
	}

	public double func_70068_e(Entity other) {
		double dx = posX - other.posX, dy = posY - other.posY, dz = posZ - other.posZ;
		return dx * dx + dy * dy + dz * dz;
	}

	/**
	 * Gives the type's registry path or id; the game shows a custom name if one is set, else the
	 * translated type name.
	 */
	public ITextComponent func_145748_c_() {
		return new StringTextComponent(type.getRegistryName() != null ? type.getRegistryName().getPath() : type.getId());
	}

	public void func_174810_b(boolean silent) {
		this.silent = silent;
	}

	public void func_184185_a(SoundEvent sound, float volume, float pitch) {
		if (!silent && sound != null)
			field_70170_p.func_184148_a(null, posX, posY, posZ, sound, net.minecraft.util.SoundCategory.NEUTRAL, volume, pitch);
	}

	protected void func_180429_a(BlockPos pos, BlockState state) {
	}

	public void func_184178_b(ServerPlayerEntity player) {
		trackingPlayers.add(player);
	}

	public void func_184203_c(ServerPlayerEntity player) {
		trackingPlayers.remove(player);
	}

	public Set<ServerPlayerEntity> getTrackingPlayers() {
		return trackingPlayers;
	}

	public boolean func_184222_aU() {
		return true;
	}

	protected void func_184231_a(double y, boolean onGround, BlockState state, BlockPos pos) {
	}

	public void func_189654_d(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public boolean hasNoGravity() {
		return noGravity;
	}

	public boolean func_225608_bj_() {
		return sneaking;
	}

	public void setSneaking(boolean sneaking) {
		this.sneaking = sneaking;
	}

	/**
	 * Checks only that the eye block holds a fluid of the tag, not, as the game does, that the
	 * eyes are below the fluid's surface.
	 */
	public boolean func_208600_a(Tag<Fluid> tag) {
		BlockPos eyes = new BlockPos(posX, posY + func_70047_e(), posZ);
		return tag.contains(field_70170_p.func_204610_c(eyes).func_206886_c());
	}

	public boolean func_96092_aw() {
		return true;
	}

	@Nullable
	public ItemEntity func_199701_a_(ItemStack stack) {
		if (stack.func_190926_b() || field_70170_p.field_72995_K)
			return null;
		ItemEntity item = new ItemEntity(field_70170_p, posX, posY, posZ, stack);
		item.func_174867_a(10);
		field_70170_p.func_217376_c(item);
		return item;
	}

	/** One game tick; subclasses add their movement and behaviour. */
	public void func_70071_h_() {
		ticksExisted++;
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	public void func_70100_b_(PlayerEntity player) {
	}

	/** A player right-clicks this entity; true when something happened. */
	public boolean processInitialInteract(PlayerEntity player, Hand hand) {
		return false;
	}

	public boolean func_70089_S() {
		return !removed;
	}

	public void func_70106_y() {
		removed = true;
	}

	public boolean isRemoved() {
		return removed;
	}

	public IPacket<?> func_213297_N() {
		return new FMLPlayMessages.SpawnEntity(this);
	}

	public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction side) {
		return LazyOptional.empty();
	}

	protected void func_213281_b(CompoundNBT compound) {
	}

	protected void func_70037_a(CompoundNBT compound) {
	}

	/** Saves the entity: position, rotation, flags and what the subclass adds. */
	public CompoundNBT writeWithoutTypeId(CompoundNBT compound) {
		// These keys differ from the game's, which stores position and rotation as lists under Pos
		// and Rotation and also saves the motion.
		compound.putDouble("PosX", posX);
		compound.putDouble("PosY", posY);
		compound.putDouble("PosZ", posZ);
		compound.putFloat("Yaw", field_70177_z);
		compound.putFloat("Pitch", rotationPitch);
		compound.putBoolean("NoGravity", noGravity);
		compound.putBoolean("Silent", silent);
		func_213281_b(compound);
		return compound;
	}

	public void read(CompoundNBT compound) {
		setPosition(compound.getDouble("PosX"), compound.getDouble("PosY"), compound.getDouble("PosZ"));
		field_70177_z = compound.getFloat("Yaw");
		rotationPitch = compound.getFloat("Pitch");
		func_189654_d(compound.getBoolean("NoGravity"));
		silent = compound.getBoolean("Silent");
		func_70037_a(compound);
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + type + " #" + entityId + " at " + getPositionVec() + "]";
	}
}
