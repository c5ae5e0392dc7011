// Stand-in for Minecraft 1.21.1: an open menu on one side; each side's slots are its own.
package net.minecraft.world.inventory;

import java.util.*;

import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.items.*;

public abstract class AbstractContainerMenu {
	public final List<Slot> slots = new ArrayList<>();
	private final MenuType<?> menuType;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
	}

	public MenuType<?> getType() {
		return menuType;
	}

	protected Slot addSlot(Slot slot) {
		slots.add(slot);
		return slot;
	}

	public abstract ItemStack quickMoveStack(Player player, int index);

	public abstract boolean stillValid(Player player);

	/**
	 * Does nothing here, while vanilla also gives the carried stack back to the player.
	 */
	public void removed(Player player) {
	}

	/**
	 * Does nothing here, while vanilla sends changed slots to the menu's listeners.
	 */
	public void broadcastChanges() {
	}

	protected boolean moveItemStackTo(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
		List<Slot> range = new ArrayList<>(slots.subList(startIndex, endIndex));
		if (reverseDirection)
			Collections.reverse(range);
		return Container.fill(stack, range);
	}

	/** Gives the container's stacks back to the player, on the server. */
	protected void clearContainer(Player player, Container container) {
		for (int i = 0; player instanceof ServerPlayer && i < container.getContainerSize(); i++) {
			ItemHandlerHelper.giveItemToPlayer(player, container.getItem(i));
			container.setItem(i, ItemStack.EMPTY);
		}
	}
}
