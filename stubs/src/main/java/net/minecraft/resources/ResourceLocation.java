// Stand-in for Minecraft 1.21.1.
package net.minecraft.resources;

public record ResourceLocation(String getNamespace, String getPath) {
	public static ResourceLocation parse(String location) {
		// No character check here; Minecraft throws on an invalid namespace or path.
		int colon = location.indexOf(':');
		return colon < 0 ? fromNamespaceAndPath("minecraft", location) : fromNamespaceAndPath(location.substring(0, colon), location.substring(colon + 1));
	}

	public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
		return new ResourceLocation(namespace, path);
	}

	public String toLanguageKey(String type) {
		return type + "." + getNamespace + "." + getPath;
	}

	public String toString() {
		return getNamespace + ":" + getPath;
	}
}
