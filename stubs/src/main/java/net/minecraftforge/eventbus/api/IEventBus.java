// Stand-in for Forge's IEventBus (not the real interface).
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/** Registers every @SubscribeEvent method of the object (or the static ones of a class). */
	void register(Object target);

	/** Calls the listeners of the event's type; true when the event was canceled. */
	boolean post(Event event);
}
