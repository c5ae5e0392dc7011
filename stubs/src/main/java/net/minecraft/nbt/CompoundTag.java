// Stand-in for Minecraft 1.21.1.
package net.minecraft.nbt;

import java.util.*;

/**
 * Holds only double values.
 */
public class CompoundTag {
	private final Map<String, Double> doubles = new HashMap<>();

	public void putDouble(String key, double value) {
		doubles.put(key, value);
	}

	public double getDouble(String key) {
		return doubles.getOrDefault(key, 0.0);
	}
}
