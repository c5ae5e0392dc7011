// Stand-in for Minecraft 1.21.1: 36 slots, the hotbar first; the stand-in builds it on SimpleContainer.
package net.minecraft.world.entity.player;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

import net.minecraft.world.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;

public class Inventory extends SimpleContainer {
	public int selected;
	public final Player player;

	public Inventory(Player player) {
		super(36);
		this.player = player;
	}

	public ItemStack getSelected() {
		return items.get(selected);
	}

	/**
	 * Merges from slot 0 onward, while vanilla tries the selected slot before the rest.
	 */
	public boolean add(ItemStack stack) {
		return Container.fill(stack, IntStream.range(0, 36).mapToObj(i -> new Slot(this, i, 0, 0)).toList());
	}

	public boolean contains(Predicate<ItemStack> predicate) {
		return items.stream().anyMatch(predicate);
	}

	/** Takes up to maxCount matching items, then from the container. */
	public int clearOrCountMatchingItems(Predicate<ItemStack> stackPredicate, int maxCount, Container inventory) {
		int taken = 0;
		for (Container container : List.of(this, inventory))
			for (int i = 0; i < container.getContainerSize(); i++) {
				ItemStack stack = container.getItem(i);
				if (!stack.isEmpty() && stackPredicate.test(stack)) {
					// With maxCount zero this takes and returns nothing, while vanilla counts
					// matches without removing them.
					int count = Math.min(maxCount - taken, stack.getCount());
					stack.shrink(count);
					taken += count;
				}
			}
		return taken;
	}
}
