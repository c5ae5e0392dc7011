// Stand-in for NeoForge 21.1.
package net.neoforged.fml.config;

public interface IConfigSpec {
	/** Stand-in: reads no file, so the values keep their defaults until set. */
	void load();
}
