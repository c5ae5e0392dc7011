// Stand-in for Minecraft 1.21.1.
package net.minecraft.world;

import java.util.*;

import net.minecraft.world.item.*;

public class SimpleContainer implements Container {
	public final List<ItemStack> items;

	public SimpleContainer(int size) {
		this.items = new ArrayList<>(Collections.nCopies(size, ItemStack.EMPTY));
	}

	public int getContainerSize() {
		return items.size();
	}

	public ItemStack getItem(int slot) {
		// An index out of range throws here, while vanilla returns ItemStack.EMPTY.
		return items.get(slot);
	}

	public void setItem(int slot, ItemStack stack) {
		items.set(slot, stack);
	}
}
