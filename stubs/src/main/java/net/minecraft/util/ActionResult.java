// Stand-in for Minecraft's ActionResult (not the real class): a result with the stack left in the hand.
package net.minecraft.util;

public class ActionResult<T> {
	private final ActionResultType type;
	private final T result;

	public ActionResult(ActionResultType type, T result) {
		this.type = type;
		this.result = result;
	}

	public ActionResultType getType() {
		return type;
	}

	public T getResult() {
		return result;
	}
}
