/*
 * Handles a coin transfer command by reading the "amount" double and the "To" entity argument. It
 * then moves that amount from the executing entity's balance to the target's. The sender is
 * debited and synced first, and then the target is credited and synced, both through the
 * PLAYER_VARIABLES attachment.
 */
package org.belviren.goldcurrency.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

import org.belviren.goldcurrency.network.GoldcurrencyModVariables;

public class TransferCoinProcedureProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
			// A zero or negative amount is refused, and so is one above the sender's balance or a
			// "To" that cannot be resolved; in each case nothing changes.
			if (DoubleArgumentType.getDouble(arguments, "amount") > 0 && commandParameterEntity(arguments, "To") != null
					&& (entity.getData(GoldcurrencyModVariables.PLAYER_VARIABLES)).gold_currency >= DoubleArgumentType.getDouble(arguments, "amount")) {
				{
					// Example: a sender with 50 who sends 20 ends with 30, and a target that had 5
					// ends with 25.
					GoldcurrencyModVariables.PlayerVariables _vars = entity.getData(GoldcurrencyModVariables.PLAYER_VARIABLES);
					_vars.gold_currency = (entity.getData(GoldcurrencyModVariables.PLAYER_VARIABLES)).gold_currency
							- DoubleArgumentType.getDouble(arguments, "amount");
					_vars.syncPlayerVariables(entity);
				}
				{
					// "To" is looked up again through commandParameterEntity at each use here, and
					// each lookup reads the same command argument.
					GoldcurrencyModVariables.PlayerVariables _vars = commandParameterEntity(arguments, "To").getData(GoldcurrencyModVariables.PLAYER_VARIABLES);
					_vars.gold_currency = (commandParameterEntity(arguments, "To").getData(GoldcurrencyModVariables.PLAYER_VARIABLES)).gold_currency
							+ DoubleArgumentType.getDouble(arguments, "amount");
					_vars.syncPlayerVariables(commandParameterEntity(arguments, "To"));
				}
			}
	}

	/**
	 * Wraps EntityArgument.getEntity so that a failed lookup prints the stack trace and returns
	 * null instead of throwing, and the condition in execute treats null as no target.
	 */
	private static Entity commandParameterEntity(CommandContext<CommandSourceStack> arguments, String parameter) {
		try {
			return EntityArgument.getEntity(arguments, parameter);
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
			return null;
		}
	}
}
