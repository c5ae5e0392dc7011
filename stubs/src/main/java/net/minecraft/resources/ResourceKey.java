// Stand-in for Minecraft 1.21.1.
package net.minecraft.resources;

import net.minecraft.core.*;

/**
 * Holds no registry name, only the location.
 */
public record ResourceKey<T>(ResourceLocation location) {
	public static <T> ResourceKey<Registry<T>> createRegistryKey(ResourceLocation location) {
		return new ResourceKey<>(location);
	}
}
