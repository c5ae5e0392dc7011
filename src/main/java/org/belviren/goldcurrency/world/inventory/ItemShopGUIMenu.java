/*
 * Defines the item shop's menu, which has no slots of its own and gets its position from the open
 * request through PositionedMenu.
 */
package org.belviren.goldcurrency.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

import org.belviren.goldcurrency.init.GoldcurrencyModMenus;

public class ItemShopGUIMenu extends PositionedMenu {
	public ItemShopGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(GoldcurrencyModMenus.ITEM_SHOP_GUI.get(), id, inv, extraData);
	}
}
