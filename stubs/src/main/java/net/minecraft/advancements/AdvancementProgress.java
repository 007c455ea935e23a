// Stand-in for Minecraft's AdvancementProgress (not the real class): which criteria of one advancement a
// player has obtained.
package net.minecraft.advancements;

import java.util.HashSet;
import java.util.Set;

public class AdvancementProgress {
	private final Set<String> criteria;
	private final Set<String> obtained = new HashSet<>();

	public AdvancementProgress(Advancement advancement) {
		this.criteria = advancement.getCriteria();
	}

	public boolean func_192105_a() {
		return !criteria.isEmpty() && obtained.containsAll(criteria);
	}

	public Iterable<String> func_192107_d() {
		Set<String> remaining = new HashSet<>(criteria);
		remaining.removeAll(obtained);
		return remaining;
	}

	/** True when the criterion was not obtained before. */
	public boolean grantCriterion(String criterion) {
		return criteria.contains(criterion) && obtained.add(criterion);
	}
}
