// Stand-in for Minecraft's CompoundNBT (not the real class): named values, held in memory.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

public class CompoundNBT implements INBT {
	private final Map<String, Object> values = new LinkedHashMap<>();

	@Nullable
	public INBT func_218657_a(String key, INBT value) {
		Object old = values.put(key, value);
		return old instanceof INBT nbt ? nbt : null;
	}

	@Nullable
	public INBT func_74781_a(String key) {
		// Values from putInt, putString and the like are not tags here, so this gives null for
		// them, unlike Minecraft.
		return values.get(key) instanceof INBT nbt ? nbt : null;
	}

	public void putInt(String key, int value) {
		values.put(key, value);
	}

	public int getInt(String key) {
		return values.get(key) instanceof Number n ? n.intValue() : 0;
	}

	public void putDouble(String key, double value) {
		values.put(key, value);
	}

	public double getDouble(String key) {
		return values.get(key) instanceof Number n ? n.doubleValue() : 0;
	}

	public void putFloat(String key, float value) {
		values.put(key, value);
	}

	public float getFloat(String key) {
		return values.get(key) instanceof Number n ? n.floatValue() : 0;
	}

	public void putString(String key, String value) {
		values.put(key, value);
	}

	public String getString(String key) {
		return values.get(key) instanceof String s ? s : "";
	}

	public void putBoolean(String key, boolean value) {
		values.put(key, value);
	}

	public boolean getBoolean(String key) {
		// Only a stored true counts; Minecraft also reads a nonzero number as true.
		return Boolean.TRUE.equals(values.get(key));
	}

	public boolean contains(String key) {
		return values.containsKey(key);
	}

	public Set<String> keySet() {
		return values.keySet();
	}

	@Override
	public CompoundNBT copy() {
		CompoundNBT copy = new CompoundNBT();
		values.forEach((k, v) -> copy.values.put(k, v instanceof INBT nbt ? nbt.copy() : v));
		return copy;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundNBT other && values.equals(other.values);
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
