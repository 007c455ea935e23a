// Stand-in for Minecraft's World (not the real class): block states in a map (air where unset), entities in
// a list, scheduled ticks, the time of day and the biome. One World is either the server's
// (isRemote false) or a client's.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.storage.loot.LootContext;

public class World implements IWorld {
	public final boolean field_72995_K;
	public final Random field_73012_v = new Random();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final TickList<Block> blockTicks = new TickList<>();
	private final TickList<Fluid> fluidTicks = new TickList<>();
	/** Every sound played, in order, as "name@x,y,z". */
	public final List<String> playedSounds = new ArrayList<>();
	@Nullable
	private final MinecraftServer server;
	private Biome defaultBiome = Biomes.PLAINS;
	private long gameTime;
	private long dayTime = 1000;

	public World(boolean isRemote) {
		this.field_72995_K = isRemote;
		this.server = isRemote ? null : new MinecraftServer();
	}

	@Nullable
	public MinecraftServer getServer() {
		return server;
	}

	@Override
	public World func_201672_e() {
		return this;
	}

	// ---- blocks

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	public boolean setBlockState(BlockPos pos, BlockState state) {
		return func_180501_a(pos, state, 3);
	}

	/** Sets a block; unless flag 16 is given, each neighbour then updates its shape against it. */
	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		BlockState old = func_180495_p(pos);
		if (old == state)
			return false;
		if (state.func_177230_c() == Blocks.field_150350_a)
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		// The old state gets no onReplaced call here, unlike Minecraft.
		if (old.func_177230_c() != state.func_177230_c())
			state.onBlockAdded(this, pos, old);
		// Flag 1 triggers no neighbour-changed calls here; in Minecraft it makes neighbours run
		// neighborChanged.
		if ((flags & 16) == 0)
			for (Direction direction : Direction.values()) {
				BlockPos neighbourPos = pos.offset(direction);
				BlockState neighbour = func_180495_p(neighbourPos);
				if (neighbour.func_177230_c() == Blocks.field_150350_a)
					continue;
				BlockState updated = neighbour.updatePostPlacement(direction.func_176734_d(), state, this, neighbourPos, pos);
				if (updated != neighbour)
					func_180501_a(neighbourPos, updated, flags & ~1);
			}
		return true;
	}

	/** Breaks a block, dropping what it drops when dropBlock is set. */
	public boolean destroyBlock(BlockPos pos, boolean dropBlock) {
		BlockState state = func_180495_p(pos);
		if (state.func_177230_c() == Blocks.field_150350_a)
			return false;
		if (dropBlock && !field_72995_K)
			for (ItemStack stack : state.getDrops(new LootContext.Builder(this).withPosition(pos)))
				func_217376_c(new ItemEntity(this, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, stack));
		// Any fluid leaves Blocks.field_150355_j here, and no break effect plays; Minecraft sets
		// the fluid's own block state and plays one.
		return setBlockState(pos, state.getFluidState().isEmpty() ? Blocks.field_150350_a.func_176223_P() : Blocks.field_150355_j.func_176223_P());
	}

	@Override
	public ITickList<Fluid> func_205219_F_() {
		return fluidTicks;
	}

	@Override
	public ITickList<Block> getPendingBlockTicks() {
		return blockTicks;
	}

	// ---- light, sky and biomes

	@Override
	public boolean func_175710_j(BlockPos pos) {
		for (Map.Entry<BlockPos, BlockState> entry : blocks.entrySet()) {
			BlockPos other = entry.getKey();
			if (other.func_177958_n() == pos.func_177958_n() && other.func_177952_p() == pos.func_177952_p() && other.func_177956_o() > pos.func_177956_o()
					&& !entry.getValue().propagatesSkylightDown(this, other))
				return false;
		}
		return true;
	}

	@Override
	public int func_226659_b_(BlockPos pos, int amount) {
		// Only the block at pos gives block light here, and sky light is 15 or 0; Minecraft
		// spreads both through neighbouring blocks.
		int blockLight = func_180495_p(pos).func_177230_c().getProperties().getLightValue();
		int skyLight = func_175710_j(pos) ? 15 : 0;
		return Math.max(blockLight, skyLight - amount);
	}

	public void setDayTime(long time) {
		dayTime = time;
	}

	public boolean func_72935_r() {
		// A fixed time window here; Minecraft reads daytime from sky darkness, which rain and
		// thunder also raise.
		long time = dayTime % 24000;
		return time < 12500 || time > 23500;
	}

	@Override
	public Biome func_226691_t_(BlockPos pos) {
		// One biome for every position here.
		return defaultBiome;
	}

	public void setDefaultBiome(Biome biome) {
		defaultBiome = biome;
	}

	// ---- entities

	@Override
	public boolean func_217376_c(Entity entity) {
		if (entity.isRemoved() || entities.contains(entity))
			return false;
		entity.field_70170_p = this;
		entities.add(entity);
		return true;
	}

	/** The entities in the world; the removed ones leave its list at the end of the tick, once their trackers have let them go. */
	public List<Entity> getEntities() {
		return entities.stream().filter(entity -> !entity.isRemoved()).toList();
	}

	public <T extends Entity> List<T> func_217357_a(Class<? extends T> clazz, AxisAlignedBB box) {
		List<T> found = new ArrayList<>();
		for (Entity entity : getEntities())
			if (clazz.isInstance(entity) && entity.func_174813_aQ().func_72326_a(box))
				found.add(clazz.cast(entity));
		return found;
	}

	@Nullable
	public Entity func_73045_a(int id) {
		for (Entity entity : getEntities())
			if (entity.func_145782_y() == id)
				return entity;
		return null;
	}

	@Override
	public boolean func_195585_a(@Nullable Entity except, VoxelShape shape) {
		for (Entity entity : getEntities())
			if (entity != except && entity instanceof LivingEntity && entity.func_70089_S())
				for (AxisAlignedBB box : shape.toBoundingBoxList())
					if (entity.func_174813_aQ().func_72326_a(box))
						return false;
		return true;
	}

	public void func_184148_a(@Nullable PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		// Only records the sound; Minecraft's server sends it to nearby players except the one
		// given.
		playedSounds.add(sound.getName() + "@" + x + "," + y + "," + z);
	}

	/** One game tick: the due scheduled block ticks, then every entity. */
	public void tick() {
		gameTime++;
		dayTime++;
		for (TickList.Entry<Block> due : blockTicks.takeDue(gameTime)) {
			BlockState state = func_180495_p(due.pos());
			if (state.func_177230_c() == due.target())
				state.tick(this, due.pos(), field_73012_v);
		}
		// Due fluid ticks are thrown away unrun here; Minecraft ticks each fluid.
		fluidTicks.takeDue(gameTime);
		for (Entity entity : getEntities())
			if (!entity.isRemoved())
				entity.func_70071_h_();
		updateTracking();
		entities.removeIf(Entity::isRemoved);
	}

	/** The server's entity tracker: a player tracks the entities within 10 chunks (the view distance) until they leave it or go. */
	private void updateTracking() {
		if (field_72995_K)
			return;
		for (Entity entity : new ArrayList<>(entities))
			for (Entity other : new ArrayList<>(entities))
				if (other instanceof ServerPlayerEntity player && other != entity) {
					boolean near = !entity.isRemoved() && !player.isRemoved() && Math.abs(entity.func_226277_ct_() - player.func_226277_ct_()) <= 160
							&& Math.abs(entity.func_226281_cx_() - player.func_226281_cx_()) <= 160;
					if (near != entity.getTrackingPlayers().contains(player)) {
						if (near)
							entity.func_184178_b(player);
						else
							entity.func_184203_c(player);
					}
				}
	}

	private class TickList<T> implements ITickList<T> {
		record Entry<T>(BlockPos pos, T target, long time) {
		}

		private final List<Entry<T>> scheduled = new ArrayList<>();

		@Override
		public void func_205360_a(BlockPos pos, T target, int delay) {
			if (!isTickScheduled(pos, target))
				scheduled.add(new Entry<>(pos, target, gameTime + delay));
		}

		@Override
		public boolean isTickScheduled(BlockPos pos, T target) {
			return scheduled.stream().anyMatch(e -> e.pos.equals(pos) && e.target == target);
		}

		List<Entry<T>> takeDue(long now) {
			List<Entry<T>> due = scheduled.stream().filter(e -> e.time <= now).toList();
			scheduled.removeAll(due);
			return due;
		}
	}
}
