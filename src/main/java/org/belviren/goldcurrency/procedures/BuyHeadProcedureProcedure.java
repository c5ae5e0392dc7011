/*
 * Sells wither skeleton skulls from the Item Shop. When the entity's gold balance covers the
 * configured head price, it gives three skulls for that single price, subtracts the price and
 * syncs the new balance.
 */
package org.belviren.goldcurrency.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.items.ItemHandlerHelper;

import org.belviren.goldcurrency.configuration.MarketConfigConfiguration;
import org.belviren.goldcurrency.network.GoldcurrencyModVariables;

public class BuyHeadProcedureProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(GoldcurrencyModVariables.PLAYER_VARIABLES)).gold_currency >= ((MarketConfigConfiguration.COINSFORHEAD).get())) {
			{
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.WITHER_SKELETON_SKULL);
					// Three skulls come with each purchase, so the default 256 coins works out to
					// about 85.3 coins per skull.
					_setstack.setCount(3);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			{
				GoldcurrencyModVariables.PlayerVariables _vars = entity.getData(GoldcurrencyModVariables.PLAYER_VARIABLES);
				// At the default price, a balance of 300 drops to 44.
				_vars.gold_currency = (entity.getData(GoldcurrencyModVariables.PLAYER_VARIABLES)).gold_currency - ((MarketConfigConfiguration.COINSFORHEAD).get());
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
