/*
 * Sells one ender pearl from the Item Shop. If the entity's gold balance is at least the
 * configured pearl price, it gives the pearl, subtracts the price and syncs the balance.
 */
package org.belviren.goldcurrency.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.items.ItemHandlerHelper;

import org.belviren.goldcurrency.configuration.MarketConfigConfiguration;
import org.belviren.goldcurrency.network.GoldcurrencyModVariables;

public class BuyPearlProcedureProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// At the default price of 256, a balance of 255 buys nothing, while 256 buys one pearl and
		// leaves 0.
		if ((entity.getData(GoldcurrencyModVariables.PLAYER_VARIABLES)).gold_currency >= ((MarketConfigConfiguration.COINSFORPEARL).get())) {
			{
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.ENDER_PEARL);
					_setstack.setCount(1);
					// giveItemToPlayer drops the pearl in the world when the inventory has no
					// room.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			{
				GoldcurrencyModVariables.PlayerVariables _vars = entity.getData(GoldcurrencyModVariables.PLAYER_VARIABLES);
				_vars.gold_currency = (entity.getData(GoldcurrencyModVariables.PLAYER_VARIABLES)).gold_currency - ((MarketConfigConfiguration.COINSFORPEARL).get());
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
