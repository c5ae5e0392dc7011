/*
 * Sells copies of the item in slot 0 of the player's open menu for the configured COINSFORMARKET
 * price. execute checks the balance first. It then checks that the slot holds something other than
 * a gold ingot or one of the three coin items. Only after that does it deduct and sync the price,
 * hand out the copies and consume one item from the slot. Every slot read uses the same pattern:
 * it gives the real slot item only when the player's containerMenu implements MenuAccessor, and
 * otherwise uses ItemStack.EMPTY. getAmountInGUISlot supplies the non-empty check by returning the
 * slot count, or 0 when there is no such menu.
 */
package org.belviren.goldcurrency.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.items.ItemHandlerHelper;

import org.belviren.goldcurrency.configuration.MarketConfigConfiguration;
import org.belviren.goldcurrency.init.GoldcurrencyModItems;
import org.belviren.goldcurrency.init.GoldcurrencyModMenus;
import org.belviren.goldcurrency.network.GoldcurrencyModVariables;

public class MarketDuplicatorProcedure {
	/**
	 * A null entity is ignored, so nothing is charged or given.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
			// The balance must reach the configured price; e.g. with a price of 10, a balance of
			// 9.5 stops here and nothing changes.
			if ((entity.getData(GoldcurrencyModVariables.PLAYER_VARIABLES)).gold_currency >= MarketConfigConfiguration.COINSFORMARKET.get()) {
				// A count of 0 means either an empty slot or a menu that is not a MenuAccessor, so
				// passing this check means the later slot reads see the real item; gold ingots and
				// the three coin items are then excluded from sale by identity comparison of their
				// Item.
				if (getAmountInGUISlot(entity, 0) != 0
				&& Items.GOLD_INGOT != (((entity instanceof Player _plr && _plr.containerMenu instanceof GoldcurrencyModMenus.MenuAccessor _moa)
						? _moa.getSlots().get(0).getItem()
						: ItemStack.EMPTY)).getItem()
						&& GoldcurrencyModItems.STACK_OF_GOLD_COIN_ITEM.get() != (((entity instanceof Player _plr
								&& _plr.containerMenu instanceof GoldcurrencyModMenus.MenuAccessor _moa)
										? _moa.getSlots().get(0).getItem()
										: ItemStack.EMPTY)).getItem()
						&& GoldcurrencyModItems.GOLD_COIN_ITEM.get() != (((entity instanceof Player _plr
								&& _plr.containerMenu instanceof GoldcurrencyModMenus.MenuAccessor _moa)
										? _moa.getSlots().get(0).getItem()
										: ItemStack.EMPTY)).getItem()
						&& GoldcurrencyModItems.EIGHT_COINS.get() != (((entity instanceof Player _plr
								&& _plr.containerMenu instanceof GoldcurrencyModMenus.MenuAccessor _moa)
										? _moa.getSlots().get(0).getItem()
										: ItemStack.EMPTY)).getItem()) {
					{
						// The price is taken before any item is given, and syncPlayerVariables
						// pushes the new balance out right away.
						GoldcurrencyModVariables.PlayerVariables _vars = entity.getData(GoldcurrencyModVariables.PLAYER_VARIABLES);
						_vars.gold_currency = (entity.getData(GoldcurrencyModVariables.PLAYER_VARIABLES)).gold_currency
								- MarketConfigConfiguration.COINSFORMARKET.get();
						_vars.syncPlayerVariables(entity);
					}
					// Unstackable items are handed out four times
					if (1 == (((entity instanceof Player _plr && _plr.containerMenu instanceof GoldcurrencyModMenus.MenuAccessor _moa)
							? _moa.getSlots().get(0).getItem()
							: ItemStack.EMPTY)).getMaxStackSize()) {
						// Each of these blocks copies the slot stack and sets the copy's count to
						// the max stack size, which is 1 here, so each hands over one item;
						// giveItemToPlayer puts it in the inventory or drops what does not fit.
						if (entity instanceof Player _player) {
							ItemStack _setstack = (((entity instanceof Player _plr
									&& _plr.containerMenu instanceof GoldcurrencyModMenus.MenuAccessor _moa)
											? _moa.getSlots().get(0).getItem()
											: ItemStack.EMPTY)).copy();
							_setstack.setCount((((entity instanceof Player _plr
									&& _plr.containerMenu instanceof GoldcurrencyModMenus.MenuAccessor _moa)
											? _moa.getSlots().get(0).getItem()
											: ItemStack.EMPTY)).getMaxStackSize());
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						if (entity instanceof Player _player) {
							ItemStack _setstack = (((entity instanceof Player _plr
									&& _plr.containerMenu instanceof GoldcurrencyModMenus.MenuAccessor _moa)
											? _moa.getSlots().get(0).getItem()
											: ItemStack.EMPTY)).copy();
							_setstack.setCount((((entity instanceof Player _plr
									&& _plr.containerMenu instanceof GoldcurrencyModMenus.MenuAccessor _moa)
											? _moa.getSlots().get(0).getItem()
											: ItemStack.EMPTY)).getMaxStackSize());
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						if (entity instanceof Player _player) {
							ItemStack _setstack = (((entity instanceof Player _plr
									&& _plr.containerMenu instanceof GoldcurrencyModMenus.MenuAccessor _moa)
											? _moa.getSlots().get(0).getItem()
											: ItemStack.EMPTY)).copy();
							_setstack.setCount((((entity instanceof Player _plr
									&& _plr.containerMenu instanceof GoldcurrencyModMenus.MenuAccessor _moa)
											? _moa.getSlots().get(0).getItem()
											: ItemStack.EMPTY)).getMaxStackSize());
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						if (entity instanceof Player _player) {
							ItemStack _setstack = (((entity instanceof Player _plr
									&& _plr.containerMenu instanceof GoldcurrencyModMenus.MenuAccessor _moa)
											? _moa.getSlots().get(0).getItem()
											: ItemStack.EMPTY)).copy();
							_setstack.setCount((((entity instanceof Player _plr
									&& _plr.containerMenu instanceof GoldcurrencyModMenus.MenuAccessor _moa)
											? _moa.getSlots().get(0).getItem()
											: ItemStack.EMPTY)).getMaxStackSize());
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						// After the copies, one item is removed from the slot and broadcastChanges
						// sends the changed slot to the client; e.g. a slot holding 1 sword ends
						// empty while the player has received four swords.
						if (entity instanceof Player _plr && _plr.containerMenu instanceof GoldcurrencyModMenus.MenuAccessor _moa) {
							_moa.getSlots().get(0).remove(1);
							_plr.containerMenu.broadcastChanges();
						}
					} else {
						// A stackable item yields one full stack: e.g. 5 items in the slot with a
						// max stack size of 64 give the player 64 and leave 4 in the slot.
						if (entity instanceof Player _player) {
							ItemStack _setstack = (((entity instanceof Player _plr
									&& _plr.containerMenu instanceof GoldcurrencyModMenus.MenuAccessor _moa)
											? _moa.getSlots().get(0).getItem()
											: ItemStack.EMPTY)).copy();
							_setstack.setCount((((entity instanceof Player _plr
									&& _plr.containerMenu instanceof GoldcurrencyModMenus.MenuAccessor _moa)
											? _moa.getSlots().get(0).getItem()
											: ItemStack.EMPTY)).getMaxStackSize());
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						if (entity instanceof Player _plr && _plr.containerMenu instanceof GoldcurrencyModMenus.MenuAccessor _moa) {
							_moa.getSlots().get(0).remove(1);
							_plr.containerMenu.broadcastChanges();
						}
					}
				}
			}
	}

	/**
	 * Returns the count of the given slot when the player's open menu is a MenuAccessor, otherwise
	 * 0; a null stack also gives 0.
	 */
	private static int getAmountInGUISlot(Entity entity, int sltid) {
		if (entity instanceof Player _plr && _plr.containerMenu instanceof GoldcurrencyModMenus.MenuAccessor _moa) {
			ItemStack stack = _moa.getSlots().get(sltid).getItem();
			if (!(stack == null))
				return stack.getCount();
		}
		return 0;
	}
}
