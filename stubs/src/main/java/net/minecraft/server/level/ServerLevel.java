// Stand-in for Minecraft 1.21.1.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.world.level.*;

public class ServerLevel extends Level {
	private final List<ServerPlayer> players = new ArrayList<>();

	public List<ServerPlayer> players() {
		return players;
	}
}
