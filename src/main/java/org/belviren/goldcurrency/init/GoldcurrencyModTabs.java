/*
 * Registers one creative tab for the mod with a translated title, the coin stack item as its icon,
 * and the mod's six items listed in the order they are accepted.
 */
package org.belviren.goldcurrency.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class GoldcurrencyModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "goldcurrency");

	/**
	 * The tab is built inside the supplier, and the icon and contents are lambdas too, so the item
	 * holders are read only when the tab is created or filled.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> GOLD_CURRENCY_TAB = REGISTRY.register("gold_currency_tab",
			() -> CreativeModeTab.builder()
					.title(Component.translatable("item_group.goldcurrency.gold_currency_tab"))
					.icon(() -> new ItemStack(GoldcurrencyModItems.STACK_OF_GOLD_COIN_ITEM.get()))
					.displayItems((parameters, tabData) -> {
						// The order of accept calls is the order the items appear in the tab.
						tabData.accept(GoldcurrencyModItems.WALLET.get());
						tabData.accept(GoldcurrencyModItems.GOLD_COIN_ITEM.get());
						tabData.accept(GoldcurrencyModItems.STACK_OF_GOLD_COIN_ITEM.get());
						// Blocks go in through asItem(), which returns the block items registered
						// in the items class.
						tabData.accept(GoldcurrencyModBlocks.PLAYER_MARKET.get().asItem());
						tabData.accept(GoldcurrencyModBlocks.ITEM_SHOP.get().asItem());
						tabData.accept(GoldcurrencyModItems.EIGHT_COINS.get());
					})

					.build());
}
