/*
 * Registers the mod's items in a deferred register: the wallet, the coin items and block items for
 * both blocks. Block items take their id from the block holder's path. A mod-bus listener attaches
 * an item handler capability to wallet stacks, so each wallet stack exposes its own inventory.
 */
package org.belviren.goldcurrency.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.belviren.goldcurrency.item.EightCoinsItem;
import org.belviren.goldcurrency.item.GoldCoinItemItem;
import org.belviren.goldcurrency.item.StackOfGoldCoinItemItem;
import org.belviren.goldcurrency.item.WalletItem;
import org.belviren.goldcurrency.item.inventory.WalletInventoryCapability;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class GoldcurrencyModItems {

	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("goldcurrency");

	public static final DeferredItem<Item> WALLET = REGISTRY.register("wallet", WalletItem::new);

	public static final DeferredItem<Item> GOLD_COIN_ITEM = REGISTRY.register("gold_coin_item", GoldCoinItemItem::new);

	public static final DeferredItem<Item> STACK_OF_GOLD_COIN_ITEM = REGISTRY.register("stack_of_gold_coin_item", StackOfGoldCoinItemItem::new);

	public static final DeferredItem<Item> PLAYER_MARKET = block(GoldcurrencyModBlocks.PLAYER_MARKET);

	/**
	 * The item shop block item stacks to one, while the player market uses default properties.
	 */
	public static final DeferredItem<Item> ITEM_SHOP = block(GoldcurrencyModBlocks.ITEM_SHOP, new Item.Properties().stacksTo(1));

	public static final DeferredItem<Item> EIGHT_COINS = REGISTRY.register("eight_coins", EightCoinsItem::new);

	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// The capability is built per stack from the queried ItemStack, so every wallet stack
		// wraps its own handler; WALLET.get() resolves because capability registration runs after
		// the registries are filled.
		event.registerItem(Capabilities.ItemHandler.ITEM, (itemStack, ctx) -> new WalletInventoryCapability(itemStack), WALLET.get());
	}

	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		return block(block, new Item.Properties());
	}

	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block, Item.Properties properties) {
		// block.get() sits inside the supplier, so the block is looked up only when the item is
		// created; for PLAYER_MARKET the id path is player_market.
		return REGISTRY.register(block.getId().getPath(), () -> new BlockItem(block.get(), properties));
	}
}
