/*
 * Turns one unit of balance into a gold coin item when the balance is at least 1; e.g. 3.5 becomes
 * 2.5 and one coin is given, while 0.5 is refused.
 */
package org.belviren.goldcurrency.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.ItemHandlerHelper;

import org.belviren.goldcurrency.init.GoldcurrencyModItems;
import org.belviren.goldcurrency.network.GoldcurrencyModVariables;

public class WalletWtihdrawCoinProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(GoldcurrencyModVariables.PLAYER_VARIABLES)).gold_currency >= 1.0) {
					{
						GoldcurrencyModVariables.PlayerVariables _vars = entity.getData(GoldcurrencyModVariables.PLAYER_VARIABLES);
						_vars.gold_currency = (entity.getData(GoldcurrencyModVariables.PLAYER_VARIABLES)).gold_currency - 1.0;
						_vars.syncPlayerVariables(entity);
					}
					// A new single coin is handed over after the deduction is synced; if the
					// inventory is full, giveItemToPlayer drops it near the player.
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(GoldcurrencyModItems.GOLD_COIN_ITEM.get());
						_setstack.setCount(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
		}
	}
}
