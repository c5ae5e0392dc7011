// Stand-in for Minecraft 1.21.1: the en_us lang files of the loaded mods.
package net.minecraft.locale;

import java.io.*;
import java.util.*;

import com.google.gson.*;

public class Language {
	private static final Language INSTANCE = new Language();
	private final Map<String, String> entries = new HashMap<>();

	public static Language getInstance() {
		return INSTANCE;
	}

	/** Stand-in: reads assets/NAMESPACE/lang/en_us.json from the class path. */
	public static void load(String namespace) throws java.io.IOException {
		try (Reader reader = new InputStreamReader(Language.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json"), "UTF-8")) {
			INSTANCE.entries.putAll(new Gson().fromJson(reader, Map.class));
		}
	}

	public String getOrDefault(String key) {
		return entries.getOrDefault(key, key);
	}
}
