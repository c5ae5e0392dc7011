// Stand-in for Minecraft 1.21.1: a translatable text reads from the loaded lang file.
package net.minecraft.network.chat;

import net.minecraft.locale.*;

public record Component(String text, boolean translatable) {
	public String getString() {
		return translatable ? Language.getInstance().getOrDefault(text) : text;
	}

	public static Component literal(String text) {
		return new Component(text, false);
	}

	public static Component translatable(String key) {
		return new Component(key, true);
	}
}
