// Stand-in for Minecraft 1.21.1: the client, and the connection between it and the server.
package net.minecraft.client;

import java.util.*;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.client.player.*;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public final Font font = new Font();
	public LocalPlayer player;
	public AbstractContainerScreen<?> screen;
	public final Queue<Runnable> connection = new ArrayDeque<>();

	public static Minecraft getInstance() {
		return INSTANCE;
	}

	public void setScreen(AbstractContainerScreen<?> screen) {
		this.screen = screen;
		if (screen != null)
			screen.init(this, 320, 240);
	}

	/** Stand-in: both sides handle what is in flight. */
	public void tick() {
		while (!connection.isEmpty())
			connection.poll().run();
	}
}
