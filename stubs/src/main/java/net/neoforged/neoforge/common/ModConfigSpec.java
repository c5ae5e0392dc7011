// Stand-in for NeoForge 21.1: a value can be read once its config is loaded.
package net.neoforged.neoforge.common;

import java.util.function.*;

import net.neoforged.fml.config.*;

public class ModConfigSpec implements IConfigSpec {
	private boolean loaded;

	public void load() {
		loaded = true;
	}

	public static class Builder {
		private final ModConfigSpec spec = new ModConfigSpec();

		public Builder comment(String comment) {
			return this;
		}

		public <T> ConfigValue<T> define(String path, T defaultValue) {
			ConfigValue<T> value = new ConfigValue<>();
			value.spec = spec;
			value.value = defaultValue;
			return value;
		}

		public ModConfigSpec build() {
			return spec;
		}
	}

	public static class ConfigValue<T> implements Supplier<T> {
		private ModConfigSpec spec;
		private T value;

		public T get() {
			if (!spec.loaded)
				throw new IllegalStateException("Cannot get config value before config is loaded.");
			return value;
		}

		public void set(T value) {
			// Only updates this field, while NeoForge also writes the value to the backing config.
			this.value = value;
		}
	}
}
