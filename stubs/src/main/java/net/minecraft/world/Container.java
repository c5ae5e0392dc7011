// Stand-in for Minecraft 1.21.1.
package net.minecraft.world;

import java.util.*;

import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;

public interface Container {
	int getContainerSize();

	ItemStack getItem(int slot);

	void setItem(int slot, ItemStack stack);

	/**
	 * Vanilla declares removeItem abstract; here it splits the slot's own stack in place.
	 */
	default ItemStack removeItem(int slot, int amount) {
		return getItem(slot).split(amount);
	}

	/** Stand-in: moves what fits of the stack into the slots, merging first; true if any moved. */
	static boolean fill(ItemStack stack, List<Slot> slots) {
		int count = stack.getCount();
		for (boolean merging : new boolean[] {true, false})
			for (Slot slot : slots) {
				ItemStack in = slot.getItem();
				if (stack.isEmpty() || (merging ? in.isEmpty() || !ItemStack.isSameItemSameComponents(in, stack) : !in.isEmpty() || !slot.mayPlace(stack)))
					continue;
				int moved = Math.max(0, Math.min(stack.getCount(), stack.getMaxStackSize() - in.getCount()));
				slot.set(stack.copyWithCount(in.getCount() + moved));
				stack.shrink(moved);
			}
		return stack.getCount() < count;
	}
}
