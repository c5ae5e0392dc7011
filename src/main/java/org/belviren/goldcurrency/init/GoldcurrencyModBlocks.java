/*
 * Registers the mod's two blocks, the player market and the item shop, under the goldcurrency
 * namespace through a deferred block register.
 */
package org.belviren.goldcurrency.init;

import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.belviren.goldcurrency.block.ItemShopBlock;
import org.belviren.goldcurrency.block.PlayerMarketBlock;

public class GoldcurrencyModBlocks {

	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("goldcurrency");

	/**
	 * This id path is reused as the block item's id in the items register.
	 */
	public static final DeferredBlock<Block> PLAYER_MARKET = REGISTRY.register("player_market", PlayerMarketBlock::new);

	public static final DeferredBlock<Block> ITEM_SHOP = REGISTRY.register("item_shop", ItemShopBlock::new);

}
