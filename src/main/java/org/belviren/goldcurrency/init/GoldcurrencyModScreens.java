/*
 * Binds each of the mod's three menu types to its screen constructor on the client, so opening one
 * of these menus shows the matching GUI screen.
 */
package org.belviren.goldcurrency.init;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

import org.belviren.goldcurrency.client.gui.ItemShopGUIScreen;
import org.belviren.goldcurrency.client.gui.MarketGUIScreen;
import org.belviren.goldcurrency.client.gui.WalletGuiScreen;

/**
 * value = Dist.CLIENT limits this listener to the client distribution.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class GoldcurrencyModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		event.register(GoldcurrencyModMenus.WALLET_GUI.get(), WalletGuiScreen::new);
		event.register(GoldcurrencyModMenus.MARKET_GUI.get(), MarketGUIScreen::new);
		event.register(GoldcurrencyModMenus.ITEM_SHOP_GUI.get(), ItemShopGUIScreen::new);
	}

	public interface ScreenAccessor {
		/**
		 * Implementers receive a menu element update given as an integer type, a name and a state
		 * object.
		 */
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
