/*
 * Sets the mod up at load time. The constructor attaches the block, item, tab, menu and
 * player-attachment registries to the mod event bus, registers the server config, and leaves
 * network setup to registerNetworking, which runs when the bus fires RegisterPayloadHandlersEvent.
 * Three payloads go from client to server, one per screen, each carrying a button ID and a
 * position. One payload goes from server to client and carries the player's balance. Each
 * payload's TYPE, STREAM_CODEC and handleData come from its own class.
 */
package org.belviren.goldcurrency;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

import org.belviren.goldcurrency.configuration.MarketConfigConfiguration;
import org.belviren.goldcurrency.init.GoldcurrencyModBlocks;
import org.belviren.goldcurrency.init.GoldcurrencyModItems;
import org.belviren.goldcurrency.init.GoldcurrencyModMenus;
import org.belviren.goldcurrency.init.GoldcurrencyModTabs;
import org.belviren.goldcurrency.network.GoldcurrencyModVariables;
import org.belviren.goldcurrency.network.ItemShopGUIButtonMessage;
import org.belviren.goldcurrency.network.MarketGUIButtonMessage;
import org.belviren.goldcurrency.network.WalletGuiButtonMessage;

@Mod(GoldcurrencyMod.MODID)
public class GoldcurrencyMod {
	public static final String MODID = "goldcurrency";

	public GoldcurrencyMod(IEventBus modEventBus, ModContainer modContainer) {
		GoldcurrencyModBlocks.REGISTRY.register(modEventBus);
		GoldcurrencyModItems.REGISTRY.register(modEventBus);
		GoldcurrencyModTabs.REGISTRY.register(modEventBus);
		GoldcurrencyModMenus.REGISTRY.register(modEventBus);
		GoldcurrencyModVariables.ATTACHMENT_TYPES.register(modEventBus);
		// As a SERVER config its values are kept per world rather than per client install.
		modContainer.registerConfig(ModConfig.Type.SERVER, MarketConfigConfiguration.SPEC);
		modEventBus.addListener(RegisterPayloadHandlersEvent.class, GoldcurrencyMod::registerNetworking);
	}

	private static void registerNetworking(RegisterPayloadHandlersEvent event) {
		// All four payloads share the version string "1", so a codec change here should come with
		// a new version so that client and server builds with different layouts are told apart.
		PayloadRegistrar registrar = event.registrar("1");
		registrar.playToServer(WalletGuiButtonMessage.TYPE, WalletGuiButtonMessage.STREAM_CODEC, WalletGuiButtonMessage::handleData);
		registrar.playToServer(ItemShopGUIButtonMessage.TYPE, ItemShopGUIButtonMessage.STREAM_CODEC, ItemShopGUIButtonMessage::handleData);
		registrar.playToServer(MarketGUIButtonMessage.TYPE, MarketGUIButtonMessage.STREAM_CODEC, MarketGUIButtonMessage::handleData);
		// This is the only payload that flows from server to client.
		registrar.playToClient(GoldcurrencyModVariables.PlayerVariablesSyncMessage.TYPE, GoldcurrencyModVariables.PlayerVariablesSyncMessage.STREAM_CODEC,
				GoldcurrencyModVariables.PlayerVariablesSyncMessage::handleData);
	}
}
