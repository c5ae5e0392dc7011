/*
 * Defines the wallet's menu, a slotless PositionedMenu whose position is the user's block
 * position, written by WalletItem.
 */
package org.belviren.goldcurrency.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

import org.belviren.goldcurrency.init.GoldcurrencyModMenus;

public class WalletGuiMenu extends PositionedMenu {
	public WalletGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(GoldcurrencyModMenus.WALLET_GUI.get(), id, inv, extraData);
	}
}
