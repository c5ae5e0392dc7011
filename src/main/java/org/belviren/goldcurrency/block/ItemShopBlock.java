/*
 * Makes the item shop a plain block whose empty-hand use opens the shop menu for the player who
 * clicked it. On the server the menu reads the clicked position from a buffer built in the
 * provider. openMenu also sends that position to the client, so the client's ItemShopGUIMenu reads
 * the same coordinates.
 */
package org.belviren.goldcurrency.block;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.belviren.goldcurrency.world.inventory.ItemShopGUIMenu;

public class ItemShopBlock extends Block {
	public ItemShopBlock() {
		super(Block.Properties.of());
	}

	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		// Only the server opens the menu; on the client the call does nothing and falls through to
		// SUCCESS.
		if (entity instanceof ServerPlayer player)
			player.openMenu(new SimpleMenuProvider((id, inventory, user) -> new ItemShopGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos)), Component.literal("Item Shop")), pos);
		return InteractionResult.SUCCESS;
	}
}
