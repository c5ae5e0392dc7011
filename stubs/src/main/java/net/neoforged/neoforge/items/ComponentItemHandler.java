// Stand-in for NeoForge 21.1: the stacks live in a data component of the parent.
package net.neoforged.neoforge.items;

import java.util.*;

import net.minecraft.core.component.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.*;

public class ComponentItemHandler implements IItemHandler {
	protected final ItemStack parent;
	protected final DataComponentType<ItemContainerContents> component;
	protected final int size;

	public ComponentItemHandler(ItemStack parent, DataComponentType<ItemContainerContents> component, int size) {
		this.parent = parent;
		this.component = component;
		this.size = size;
	}

	public ItemStack getStackInSlot(int slot) {
		List<ItemStack> items = parent.getOrDefault(component, ItemContainerContents.EMPTY).items();
		return slot < items.size() ? items.get(slot).copy() : ItemStack.EMPTY;
	}

	/** Adds what fits of the stack to the slot, unless it holds another item; returns what is left. */
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		ItemStack existing = getStackInSlot(slot);
		int moved = existing.isEmpty() || ItemStack.isSameItemSameComponents(existing, stack) ? Math.min(stack.getCount(), stack.getMaxStackSize() - existing.getCount()) : 0;
		if (!simulate && moved > 0) {
			List<ItemStack> stacks = new ArrayList<>();
			for (int i = 0; i < size; i++)
				stacks.add(i == slot ? stack.copyWithCount(existing.getCount() + moved) : getStackInSlot(i));
			parent.set(component, new ItemContainerContents(stacks));
		}
		return stack.copyWithCount(stack.getCount() - moved);
	}
}
