// Stand-in for NeoForge 21.1.
package net.neoforged.fml.config;

public record ModConfig(Type getType, IConfigSpec getSpec) {
	/**
	 * Lacks NeoForge's STARTUP type.
	 */
	public enum Type {
		COMMON, CLIENT, SERVER
	}
}
