// Part of the stand-in loader (not Forge's code): writes static final fields, as Forge does for object holders.
package net.minecraftforge.fml.loading;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

final class StaticFields {
	private static final Unsafe UNSAFE;

	static {
		try {
			Field field = Unsafe.class.getDeclaredField("theUnsafe");
			field.setAccessible(true);
			UNSAFE = (Unsafe) field.get(null);
		} catch (ReflectiveOperationException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	private StaticFields() {
	}

	@SuppressWarnings("deprecation")
	static void set(Field field, Object value) {
		UNSAFE.ensureClassInitialized(field.getDeclaringClass());
		UNSAFE.putObjectVolatile(UNSAFE.staticFieldBase(field), UNSAFE.staticFieldOffset(field), value);
	}
}
