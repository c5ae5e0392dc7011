// Stand-in for Minecraft 1.21.1.
package net.minecraft.commands;

import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;

public record CommandSourceStack(Entity getEntity, ServerLevel getLevel, int permissionLevel) {
	public boolean hasPermission(int level) {
		return permissionLevel >= level;
	}
}
