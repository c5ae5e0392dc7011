/*
 * Sells one enchanted golden apple from the Item Shop. If the entity's gold balance is at least
 * the configured apple price, it hands over the apple, subtracts the price and syncs the balance.
 */
package org.belviren.goldcurrency.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.items.ItemHandlerHelper;

import org.belviren.goldcurrency.configuration.MarketConfigConfiguration;
import org.belviren.goldcurrency.network.GoldcurrencyModVariables;

public class BuyAppleProcedureProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The check uses >=, so a balance of exactly 64 at the default price buys the apple and
		// leaves 0; any lower balance changes nothing.
		if ((entity.getData(GoldcurrencyModVariables.PLAYER_VARIABLES)).gold_currency >= ((MarketConfigConfiguration.COINSFORAPPLE).get())) {
			{
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.ENCHANTED_GOLDEN_APPLE);
					_setstack.setCount(1);
					// giveItemToPlayer drops the stack in the world when the inventory has no
					// room, and the charge below still applies.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			{
				GoldcurrencyModVariables.PlayerVariables _vars = entity.getData(GoldcurrencyModVariables.PLAYER_VARIABLES);
				_vars.gold_currency = (entity.getData(GoldcurrencyModVariables.PLAYER_VARIABLES)).gold_currency - ((MarketConfigConfiguration.COINSFORAPPLE).get());
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
