/*
 * Deposits a single gold coin. If the player's inventory holds at least one, the balance rises by
 * 1, is synced, and one coin is removed. With no coins, or for a non-player, nothing changes.
 */
package org.belviren.goldcurrency.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.belviren.goldcurrency.init.GoldcurrencyModItems;
import org.belviren.goldcurrency.network.GoldcurrencyModVariables;

public class WalletDepositCoinProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (hasEntityInInventory(entity, new ItemStack(GoldcurrencyModItems.GOLD_COIN_ITEM.get()))) {
					{
						GoldcurrencyModVariables.PlayerVariables _vars = entity.getData(GoldcurrencyModVariables.PLAYER_VARIABLES);
						_vars.gold_currency = (entity.getData(GoldcurrencyModVariables.PLAYER_VARIABLES)).gold_currency + 1.0;
						_vars.syncPlayerVariables(entity);
					}
					if (entity instanceof Player _player) {
						{
							// Removes exactly one matching coin, searching the inventory and the
							// crafting grid slots; e.g. a stack of 10 coins becomes 9.
							_player.getInventory()
									.clearOrCountMatchingItems(p -> GoldcurrencyModItems.GOLD_COIN_ITEM.get() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
						}
					}
		}
	}

	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player)
			return _player.getInventory().contains(stack -> !stack.isEmpty() && ItemStack.isSameItem(stack, itemstack));
		return false;
	}
}
