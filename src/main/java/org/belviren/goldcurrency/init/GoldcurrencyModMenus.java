/*
 * Declares the three menu types under the goldcurrency namespace. Each is built with
 * IMenuTypeExtension.create, whose factory receives the extra buffer sent with the open request.
 * That is why every menu constructor takes a FriendlyByteBuf and reads a position from it.
 */
package org.belviren.goldcurrency.init;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.belviren.goldcurrency.world.inventory.ItemShopGUIMenu;
import org.belviren.goldcurrency.world.inventory.MarketGUIMenu;
import org.belviren.goldcurrency.world.inventory.WalletGuiMenu;

public class GoldcurrencyModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, "goldcurrency");

	/**
	 * A holder resolves only after REGISTRY is registered on the mod bus and registration has run.
	 * Menu constructors therefore call get() when a menu opens, not earlier.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<WalletGuiMenu>> WALLET_GUI = REGISTRY.register("wallet_gui", () -> IMenuTypeExtension.create(WalletGuiMenu::new));

	public static final DeferredHolder<MenuType<?>, MenuType<MarketGUIMenu>> MARKET_GUI = REGISTRY.register("market_gui", () -> IMenuTypeExtension.create(MarketGUIMenu::new));

	public static final DeferredHolder<MenuType<?>, MenuType<ItemShopGUIMenu>> ITEM_SHOP_GUI = REGISTRY.register("item_shop_gui", () -> IMenuTypeExtension.create(ItemShopGUIMenu::new));

	/**
	 * Exposes a menu's live slot list; MarketGUIMenu implements it by returning its own slots.
	 */
	public interface MenuAccessor {
		List<Slot> getSlots();
	}
}
