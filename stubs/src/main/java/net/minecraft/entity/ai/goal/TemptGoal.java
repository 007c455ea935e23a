// Stand-in for Minecraft's TemptGoal (not the real class): the creature follows the nearest player within 10
// blocks holding a tempting item, stopping 2.5 blocks short; after a temptation ends it waits 100 ticks.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.crafting.Ingredient;

public class TemptGoal extends Goal {
	protected final CreatureEntity creature;
	private final double speed;
	private final Ingredient temptItem;
	@Nullable
	protected PlayerEntity closestPlayer;
	private int delayTemptCounter;

	/** Being scared off by a moving player (scaredByPlayerMovement) is not modelled; the mod passes false. */
	public TemptGoal(CreatureEntity creature, double speed, Ingredient temptItem, boolean scaredByPlayerMovement) {
		this.creature = creature;
		this.speed = speed;
		this.temptItem = temptItem;
		func_220684_a(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	@Override
	public boolean func_75250_a() {
		if (delayTemptCounter > 0) {
			delayTemptCounter--;
			return false;
		}
		closestPlayer = null;
		// No line of sight needed; Minecraft's goal only follows a player it can see.
		for (Entity entity : creature.field_70170_p.getEntities())
			if (entity instanceof PlayerEntity player && player.func_70089_S() && creature.func_70068_e(player) <= 100
					&& (closestPlayer == null || creature.func_70068_e(player) < creature.func_70068_e(closestPlayer)))
				closestPlayer = player;
		return closestPlayer != null && (temptItem.test(closestPlayer.func_184614_ca()) || temptItem.test(closestPlayer.getHeldItemOffhand()));
	}

	@Override
	public void resetTask() {
		closestPlayer = null;
		creature.func_70661_as().clearPath();
		delayTemptCounter = 100;
	}

	@Override
	public void func_75246_d() {
		creature.rotationYawHead = LookAtGoal.yawTo(creature, closestPlayer);
		if (creature.func_70068_e(closestPlayer) < 6.25)
			creature.func_70661_as().clearPath();
		else
			creature.func_70661_as().tryMoveToEntityLiving(closestPlayer, speed);
	}
}
