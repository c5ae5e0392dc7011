/*
 * Defines the stack of gold coins item, a plain item with default properties.
 */
package org.belviren.goldcurrency.item;

import net.minecraft.world.item.Item;

public class StackOfGoldCoinItemItem extends Item {
    public StackOfGoldCoinItemItem() {
        super(new Item.Properties());
    }
}
