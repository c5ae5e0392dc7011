/*
 * Converts every coin item in the player's inventory into balance: a single coin counts 1, a coin
 * stack 64 and an eight-coin item 8. Each of the three loops repeats while the inventory still
 * contains that item. On each pass it adds the item's value, syncs, and removes one item, so the
 * balance rises one item at a time. A non-player entity finds nothing and is left unchanged.
 */
package org.belviren.goldcurrency.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.belviren.goldcurrency.init.GoldcurrencyModItems;
import org.belviren.goldcurrency.network.GoldcurrencyModVariables;

public class WalletDepositAllProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
			// Example: 3 coins, 1 stack and 2 eight-coin items add 3, then 64, then 16, for 83 in
			// total.
			while (hasEntityInInventory(entity, new ItemStack(GoldcurrencyModItems.GOLD_COIN_ITEM.get()))) {
				{
					GoldcurrencyModVariables.PlayerVariables _vars = entity.getData(GoldcurrencyModVariables.PLAYER_VARIABLES);
					_vars.gold_currency = (entity.getData(GoldcurrencyModVariables.PLAYER_VARIABLES)).gold_currency + 1.0;
					_vars.syncPlayerVariables(entity);
				}
				if (entity instanceof Player _player) {
					{
						// clearOrCountMatchingItems with a limit of 1 removes a single matching
						// item and also searches the crafting grid slots passed in.
						_player.getInventory()
								.clearOrCountMatchingItems(p -> GoldcurrencyModItems.GOLD_COIN_ITEM.get() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
					}
				}
			}
			while (hasEntityInInventory(entity, new ItemStack(GoldcurrencyModItems.STACK_OF_GOLD_COIN_ITEM.get()))) {
				{
					GoldcurrencyModVariables.PlayerVariables _vars = entity.getData(GoldcurrencyModVariables.PLAYER_VARIABLES);
					_vars.gold_currency = (entity.getData(GoldcurrencyModVariables.PLAYER_VARIABLES)).gold_currency + 64.0;
					_vars.syncPlayerVariables(entity);
				}
				if (entity instanceof Player _player) {
					{
						_player.getInventory()
								.clearOrCountMatchingItems(p -> GoldcurrencyModItems.STACK_OF_GOLD_COIN_ITEM.get() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
					}
				}
			}
			while (hasEntityInInventory(entity, new ItemStack(GoldcurrencyModItems.EIGHT_COINS.get()))) {
				{
					GoldcurrencyModVariables.PlayerVariables _vars = entity.getData(GoldcurrencyModVariables.PLAYER_VARIABLES);
					_vars.gold_currency = (entity.getData(GoldcurrencyModVariables.PLAYER_VARIABLES)).gold_currency + 8.0;
					_vars.syncPlayerVariables(entity);
				}
				if (entity instanceof Player _player) {
					{
						_player.getInventory()
								.clearOrCountMatchingItems(p -> GoldcurrencyModItems.EIGHT_COINS.get() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
					}
				}
			}
	}

	/**
	 * Returns true only for a Player whose inventory holds a non-empty stack of the same Item as
	 * the given stack; isSameItem ignores count.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player)
			return _player.getInventory().contains(stack -> !stack.isEmpty() && ItemStack.isSameItem(stack, itemstack));
		return false;
	}
}
