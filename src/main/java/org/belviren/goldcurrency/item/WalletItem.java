/*
 * Makes the wallet an item that opens WalletGuiMenu when used. Since no block is clicked, it
 * writes the user's own block position as the menu position, on both the server buffer and the one
 * sent to the client.
 */
package org.belviren.goldcurrency.item;

import io.netty.buffer.Unpooled;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.belviren.goldcurrency.world.inventory.WalletGuiMenu;

/**
 * Stacks to 1, since each wallet carries its own inventory.
 */
public class WalletItem extends Item {
	public WalletItem() {
		super(new Item.Properties().stacksTo(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		// The super result is returned unchanged, so using the wallet neither consumes nor
		// replaces the held stack.
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		if (entity instanceof ServerPlayer player)
			player.openMenu(new SimpleMenuProvider((id, inventory, user) -> new WalletGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(entity.blockPosition())), Component.literal("Wallet")), entity.blockPosition());
		return ar;
	}
}
