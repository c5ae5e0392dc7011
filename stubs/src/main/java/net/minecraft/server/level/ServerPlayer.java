// Stand-in for Minecraft 1.21.1 with NeoForge 21.1: a player on the server.
package net.minecraft.server.level;

import java.util.*;

import io.netty.buffer.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.player.*;
import net.minecraft.commands.*;
import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public class ServerPlayer extends Player {
	/** Stand-in: the client in this process when it plays as this player, else null. */
	public LocalPlayer client;
	private final int permissionLevel;
	private int containerCounter;

	public ServerPlayer(ServerLevel level, String name, int permissionLevel) {
		super(level, name);
		this.permissionLevel = permissionLevel;
	}

	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack(this, (ServerLevel) level(), permissionLevel);
	}

	/** Opens the menu here, then its type and screen on the client. */
	public OptionalInt openMenu(MenuProvider menuProvider, BlockPos pos) {
		if (containerMenu != inventoryMenu)
			closeContainer();
		// Counts up without bound here; Minecraft cycles ids from 1 to 100.
		int id = ++containerCounter;
		// A null menu is not checked here; Minecraft returns an empty OptionalInt for it.
		containerMenu = menuProvider.createMenu(id, getInventory(), this);
		RegistryFriendlyByteBuf extraData = new RegistryFriendlyByteBuf(Unpooled.buffer());
		extraData.writeBlockPos(pos);
		LocalPlayer player = client;
		MenuType<?> type = containerMenu.getType();
		if (player != null)
			Minecraft.getInstance().connection.add(() -> {
				player.containerMenu = type.create(id, player.getInventory(), extraData);
				Minecraft.getInstance().setScreen(MenuScreens.create(player.containerMenu, player.getInventory(), menuProvider.getDisplayName()));
			});
		return OptionalInt.of(id);
	}

	public void closeContainer() {
		if (client != null)
			Minecraft.getInstance().connection.add(client::clientSideCloseContainer);
		doCloseContainer();
	}

	public void doCloseContainer() {
		containerMenu.removed(this);
		super.closeContainer();
	}
}
