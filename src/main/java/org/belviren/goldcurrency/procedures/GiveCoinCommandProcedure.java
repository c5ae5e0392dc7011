/*
 * Runs the coin command. The action argument picks give, set or remove, and each matching target's
 * gold balance is raised, replaced or lowered by the amount argument, then synced. After that,
 * only the passed entity's own balance is clamped, so it is not left below zero.
 */
package org.belviren.goldcurrency.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

import org.belviren.goldcurrency.network.GoldcurrencyModVariables;

public class GiveCoinCommandProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// The three action checks are separate ifs on the same string, so at most one branch runs;
		// an unknown action changes nothing but still reaches the clamp.
		if ("give".equals(StringArgumentType.getString(arguments, "action"))) {
			try {
				// A failed target lookup throws CommandSyntaxException, which is caught and
				// printed, and every balance stays as it was.
				for (Entity entityiterator : EntityArgument.getEntities(arguments, "target")) {
					{
						GoldcurrencyModVariables.PlayerVariables _vars = entityiterator.getData(GoldcurrencyModVariables.PLAYER_VARIABLES);
						_vars.gold_currency = (entityiterator.getData(GoldcurrencyModVariables.PLAYER_VARIABLES)).gold_currency + DoubleArgumentType.getDouble(arguments, "amount");
						_vars.syncPlayerVariables(entityiterator);
					}
				}
			} catch (CommandSyntaxException e) {
				e.printStackTrace();
			}
		}
		if ("set".equals(StringArgumentType.getString(arguments, "action"))) {
			try {
				for (Entity entityiterator : EntityArgument.getEntities(arguments, "target")) {
					{
						GoldcurrencyModVariables.PlayerVariables _vars = entityiterator.getData(GoldcurrencyModVariables.PLAYER_VARIABLES);
						// set overwrites the balance, so an amount of 0 empties it.
						_vars.gold_currency = DoubleArgumentType.getDouble(arguments, "amount");
						_vars.syncPlayerVariables(entityiterator);
					}
				}
			} catch (CommandSyntaxException e) {
				e.printStackTrace();
			}
		}
		if ("remove".equals(StringArgumentType.getString(arguments, "action"))) {
			try {
				for (Entity entityiterator : EntityArgument.getEntities(arguments, "target")) {
					{
						GoldcurrencyModVariables.PlayerVariables _vars = entityiterator.getData(GoldcurrencyModVariables.PLAYER_VARIABLES);
						// remove can leave a target negative: 10 minus 25 gives -15.
						_vars.gold_currency = (entityiterator.getData(GoldcurrencyModVariables.PLAYER_VARIABLES)).gold_currency - DoubleArgumentType.getDouble(arguments, "amount");
						_vars.syncPlayerVariables(entityiterator);
					}
				}
			} catch (CommandSyntaxException e) {
				e.printStackTrace();
			}
		}
		// The clamp looks at the given entity, not the targets. If that entity was a target and
		// fell to -15, it is reset to 0, while other targets keep their negative balance.
		if ((entity.getData(GoldcurrencyModVariables.PLAYER_VARIABLES)).gold_currency <= 0) {
			{
				GoldcurrencyModVariables.PlayerVariables _vars = entity.getData(GoldcurrencyModVariables.PLAYER_VARIABLES);
				_vars.gold_currency = 0;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
