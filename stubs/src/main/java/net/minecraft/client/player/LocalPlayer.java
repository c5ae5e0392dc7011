// Stand-in for Minecraft 1.21.1: the client's own player.
package net.minecraft.client.player;

import net.minecraft.client.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class LocalPlayer extends Player {
	public final ServerPlayer server;

	public LocalPlayer(Level level, ServerPlayer server) {
		super(level, server.getScoreboardName());
		this.server = server;
	}

	/**
	 * The server close waits in the connection queue until Minecraft.tick.
	 */
	public void closeContainer() {
		Minecraft.getInstance().connection.add(server::doCloseContainer);
		clientSideCloseContainer();
	}

	public void clientSideCloseContainer() {
		super.closeContainer();
		Minecraft.getInstance().setScreen(null);
	}
}
