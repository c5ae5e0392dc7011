/*
 * Registers /transfercoin with one target player and an amount. It has no permission check, so any
 * player can use it. It passes the context and sender entity to TransferCoinProcedureProcedure.
 * The commands test expects a transfer of 0, a transfer larger than the sender holds, and a
 * transfer to an unknown name to leave both balances unchanged.
 */
package org.belviren.goldcurrency.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

import org.belviren.goldcurrency.procedures.TransferCoinProcedureProcedure;

@EventBusSubscriber
public class TransferCoinCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.literal("transfercoin")
				.then(Commands.argument("To", EntityArgument.player()).then(Commands.argument("amount", DoubleArgumentType.doubleArg()).executes(arguments -> {
					TransferCoinProcedureProcedure.execute(arguments, arguments.getSource().getEntity());
					// Returns 0 whether or not the transfer happened.
					return 0;
				}))));
	}
}
