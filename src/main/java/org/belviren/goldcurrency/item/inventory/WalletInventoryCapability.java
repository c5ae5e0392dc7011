package org.belviren.goldcurrency.item.inventory;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.ComponentItemHandler;

/**
 * Nine slots kept in the wallet stack itself.
 */
public class WalletInventoryCapability extends ComponentItemHandler {
	public WalletInventoryCapability(ItemStack parent) {
		super(parent, DataComponents.CONTAINER, 9);
	}
}
