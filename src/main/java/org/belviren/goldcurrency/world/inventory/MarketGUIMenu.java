/*
 * Holds one temporary slot for the item to be copied, beside the player's inventory, and returns
 * whatever is left in it when the menu closes. The market screen draws over this menu, and its Buy
 * button is handled by MarketGUIButtonMessage. The slot list is exposed through MenuAccessor.
 */
package org.belviren.goldcurrency.world.inventory;

import java.util.List;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.belviren.goldcurrency.init.GoldcurrencyModMenus;

/**
 * Slot 0 holds the item to sell copies of; slots 1 to 27 are the player's main inventory and 28 to
 * 36 the hotbar.
 */
public class MarketGUIMenu extends PositionedMenu implements GoldcurrencyModMenus.MenuAccessor {
	/**
	 * This container lives only as long as the menu, so its item is never saved with the world;
	 * removed hands the item back.
	 */
	private final SimpleContainer internal = new SimpleContainer(1);

	public MarketGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(GoldcurrencyModMenus.MARKET_GUI.get(), id, inv, extraData);
		this.addSlot(new Slot(internal, 0, 79, 34));
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 8 + si * 18, 142));
	}

	/**
	 * Shift-click moves slot 0 into the inventory, and an inventory stack into slot 0.
	 */
	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		Slot slot = this.slots.get(index);
		if (!slot.hasItem())
			return ItemStack.EMPTY;
		// The copy is taken before the move so the caller sees what was in the slot. An empty
		// return ends the shift-click loop, which repeats while the result is non-empty.
		ItemStack itemstack = slot.getItem().copy();
		// Moving out of slot 0 searches slots 1 to 36 from the end, so the hotbar fills first.
		if (index == 0 ? !this.moveItemStackTo(slot.getItem(), 1, this.slots.size(), true) : !this.moveItemStackTo(slot.getItem(), 0, 1, false))
			return ItemStack.EMPTY;
		return itemstack;
	}

	@Override
	public void removed(Player playerIn) {
		super.removed(playerIn);
		// clearContainer puts the item into the player's inventory, or drops it if it cannot. The
		// market test counts the returned diamond after Escape.
		this.clearContainer(playerIn, internal);
	}

	@Override
	public List<Slot> getSlots() {
		return this.slots;
	}
}
