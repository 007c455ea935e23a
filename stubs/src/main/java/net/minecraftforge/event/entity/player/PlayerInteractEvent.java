// Stand-in for Forge's PlayerInteractEvent (not the real class): a player interacts with a hand; the
// entity of the event is the player.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityEvent;

public class PlayerInteractEvent extends EntityEvent {
	private final Hand hand;
	private final BlockPos pos;

	public PlayerInteractEvent(PlayerEntity player, Hand hand, BlockPos pos) {
		super(player);
		this.hand = hand;
		this.pos = pos;
	}

	public PlayerEntity getPlayer() {
		return (PlayerEntity) getEntity();
	}

	public Hand getHand() {
		return hand;
	}

	public BlockPos getPos() {
		return pos;
	}

	public World getWorld() {
		return getPlayer().field_70170_p;
	}

	/** Posted when a player right-clicks an entity, before the entity's own interaction; canceling skips that. */
	public static class EntityInteract extends PlayerInteractEvent {
		private final Entity target;

		public EntityInteract(PlayerEntity player, Hand hand, Entity target) {
			super(player, hand, new BlockPos(target));
			this.target = target;
		}

		public Entity getTarget() {
			return target;
		}

		@Override
		public boolean isCancelable() {
			return true;
		}
	}
}
