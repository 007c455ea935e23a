// Stand-in for Forge's event bus implementation (not the real class): calls listeners by event type,
// and generic events also by their generic type, in registration order.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class EventBus implements IEventBus {
	private record Listener(Object owner, Method method, Class<?> eventType, Type genericType) {
	}

	private final List<Listener> listeners = new ArrayList<>();

	@Override
	public void register(Object target) {
		boolean isClass = target instanceof Class;
		Class<?> clazz = isClass ? (Class<?>) target : target.getClass();
		for (Method method : clazz.getMethods()) {
			// Wrong parameter counts are skipped here; Forge's bus throws.
			if (!method.isAnnotationPresent(SubscribeEvent.class) || method.getParameterCount() != 1
					|| Modifier.isStatic(method.getModifiers()) != isClass)
				continue;
			Type param = method.getGenericParameterTypes()[0];
			Type generic = null;
			if (param instanceof ParameterizedType parameterized)
				generic = raw(parameterized.getActualTypeArguments()[0]);
			method.setAccessible(true);
			listeners.add(new Listener(isClass ? null : target, method, method.getParameterTypes()[0], generic));
		}
	}

	private static Type raw(Type type) {
		return type instanceof ParameterizedType parameterized ? parameterized.getRawType() : type;
	}

	@Override
	public boolean post(Event event) {
		// Listeners run in registration order even after a cancel; Forge's bus orders by priority
		// and by default skips canceled events.
		for (Listener listener : new ArrayList<>(listeners)) {
			if (!listener.eventType.isInstance(event))
				continue;
			if (listener.genericType != null && event instanceof GenericEvent<?> generic
					&& !listener.genericType.equals(generic.getGenericType()))
				continue;
			try {
				listener.method.invoke(listener.owner, event);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException("listener failed: " + listener.method, e.getCause() != null ? e.getCause() : e);
			}
		}
		return event.isCancelable() && event.isCanceled();
	}
}
