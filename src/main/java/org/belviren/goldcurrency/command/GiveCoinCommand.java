/*
 * Registers /givecoin with three required arguments: a single-word action, a player selector that
 * may match several players, and an amount that may be any double. It then passes the parsed
 * context and the sender's entity to GiveCoinCommandProcedure. The tests use the actions give and
 * remove.
 */
package org.belviren.goldcurrency.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

import org.belviren.goldcurrency.procedures.GiveCoinCommandProcedure;

@EventBusSubscriber
public class GiveCoinCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Level 2 is the operator level. A player below it gets a syntax exception, as the
		// commands test checks.
		event.getDispatcher().register(Commands.literal("givecoin").requires(s -> s.hasPermission(2))
				.then(Commands.argument("action", StringArgumentType.word()).then(Commands.argument("target", EntityArgument.players()).then(Commands.argument("amount", DoubleArgumentType.doubleArg()).executes(arguments -> {
					// getEntity is null when the console or a command block runs the command.
					GiveCoinCommandProcedure.execute(arguments, arguments.getSource().getEntity());
					return 0;
				})))));
	}
}
