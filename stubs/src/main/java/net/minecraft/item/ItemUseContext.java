// Stand-in for Minecraft's ItemUseContext (not the real class): an item used on a block face.
package net.minecraft.item;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class ItemUseContext {
	@Nullable
	protected final PlayerEntity player;
	protected final Hand hand;
	protected final BlockRayTraceResult rayTraceResult;
	protected final World world;
	protected final ItemStack item;

	public ItemUseContext(PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
		this(player.field_70170_p, player, hand, player.func_184586_b(hand), hit);
	}

	protected ItemUseContext(World world, @Nullable PlayerEntity player, Hand hand, ItemStack item, BlockRayTraceResult hit) {
		this.player = player;
		this.hand = hand;
		this.rayTraceResult = hit;
		this.item = item;
		this.world = world;
	}

	public BlockPos func_195995_a() {
		return rayTraceResult.getPos();
	}

	public Direction func_196000_l() {
		return rayTraceResult.getFace();
	}

	public Vec3d getHitVec() {
		return rayTraceResult.getHitVec();
	}

	public double getHitY() {
		return rayTraceResult.getHitVec().field_72448_b;
	}

	public ItemStack getItem() {
		return item;
	}

	@Nullable
	public PlayerEntity func_195999_j() {
		return player;
	}

	public Hand getHand() {
		return hand;
	}

	public World func_195991_k() {
		return world;
	}

	public Direction getPlacementHorizontalFacing() {
		return player == null ? Direction.NORTH : player.getHorizontalFacing();
	}
}
