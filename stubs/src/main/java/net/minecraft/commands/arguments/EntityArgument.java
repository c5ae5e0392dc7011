// Stand-in for Minecraft 1.21.1: @s, @p, @a or a player's name.
package net.minecraft.commands.arguments;

import java.util.*;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;

import net.minecraft.commands.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;

public record EntityArgument(boolean single) implements ArgumentType<String> {
	public static EntityArgument player() {
		return new EntityArgument(true);
	}

	public static EntityArgument players() {
		return new EntityArgument(false);
	}

	public String parse(StringReader reader) throws CommandSyntaxException {
		String selector = reader.readUnquotedString();
		// Only @s, @p and @a are known here; Minecraft also accepts @e, @r, @n and bracketed
		// options.
		if (selector.startsWith("@") && !List.of("@s", "@p", "@a").contains(selector))
			throw new CommandSyntaxException("Unknown selector type '" + selector + "'");
		if (single && selector.equals("@a"))
			throw new CommandSyntaxException("Only one player is allowed, but the provided selector allows more than one");
		return selector;
	}

	public static Entity getEntity(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		return getEntities(context, name).iterator().next();
	}

	/** @s and @p: the source's player, else (@p) the first one. */
	public static Collection<? extends Entity> getEntities(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		String selector = context.getArgument(name, String.class);
		CommandSourceStack source = context.getSource();
		List<ServerPlayer> players = source.getLevel().players();
		List<? extends Entity> found = switch (selector) {
			case "@a" -> players;
			// @p takes the first listed player here, not the one nearest the source as in
			// Minecraft.
			case "@s", "@p" -> source.getEntity() instanceof ServerPlayer ? List.of(source.getEntity()) : players.stream().limit(selector.equals("@p") ? 1 : 0).toList();
			default -> players.stream().filter(player -> player.getScoreboardName().equals(selector)).toList();
		};
		if (found.isEmpty())
			throw new CommandSyntaxException("No player was found");
		return found;
	}
}
