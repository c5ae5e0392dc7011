// Stand-in for NeoForge 21.1.
package net.neoforged.fml;

import java.util.*;

import net.neoforged.fml.config.*;

public class ModContainer {
	public final List<ModConfig> configs = new ArrayList<>();

	public void registerConfig(ModConfig.Type type, IConfigSpec configSpec) {
		configs.add(new ModConfig(type, configSpec));
	}
}
