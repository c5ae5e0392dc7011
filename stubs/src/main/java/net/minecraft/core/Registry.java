// Stand-in for Minecraft 1.21.1: entries in the order they were registered.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;

public class Registry<T> implements Iterable<T> {
	public final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();

	public Registry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
	}

	public static <T> T register(Registry<? super T> registry, ResourceLocation name, T value) {
		// A second value under the same name replaces the first; Minecraft rejects a duplicate
		// name.
		registry.byId.put(name, value);
		return value;
	}

	public ResourceLocation getKey(T value) {
		return byId.keySet().stream().filter(name -> byId.get(name) == value).findFirst().orElse(null);
	}

	public Iterator<T> iterator() {
		return byId.values().iterator();
	}
}
