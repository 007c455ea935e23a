// Stand-in for Minecraft's GoalSelector (not the real class): runs a mob's goals by priority (lower number
// first). Each tick it stops running goals that should not continue, starts goals that should execute when
// their flags are free or held by a goal of lower priority (which it stops), then ticks the running ones.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Minecraft's selector can also remove goals and disable flags; this stub cannot.
 */
public class GoalSelector {
	private final List<Entry> goals = new ArrayList<>();
	private final Map<Goal.Flag, Entry> flagHolders = new EnumMap<>(Goal.Flag.class);

	private static class Entry {
		final int priority;
		final Goal goal;
		boolean running;

		Entry(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}
	}

	public void func_75776_a(int priority, Goal goal) {
		goals.add(new Entry(priority, goal));
		goals.sort(Comparator.comparingInt(e -> e.priority));
	}

	public void tick() {
		for (Entry entry : goals)
			if (entry.running && !entry.goal.func_75253_b())
				stop(entry);
		for (Entry entry : goals) {
			if (entry.running || !flagsFree(entry) || !entry.goal.func_75250_a())
				continue;
			for (Goal.Flag flag : entry.goal.getMutexFlags()) {
				Entry holder = flagHolders.get(flag);
				if (holder != null)
					stop(holder);
				flagHolders.put(flag, entry);
			}
			entry.running = true;
			entry.goal.func_75249_e();
		}
		for (Entry entry : goals)
			if (entry.running)
				entry.goal.func_75246_d();
	}

	private boolean flagsFree(Entry entry) {
		for (Goal.Flag flag : entry.goal.getMutexFlags()) {
			Entry holder = flagHolders.get(flag);
			if (holder != null && !(holder.goal.isPreemptible() && entry.priority < holder.priority))
				return false;
		}
		return true;
	}

	private void stop(Entry entry) {
		entry.running = false;
		entry.goal.resetTask();
		flagHolders.values().removeIf(holder -> holder == entry);
	}
}
