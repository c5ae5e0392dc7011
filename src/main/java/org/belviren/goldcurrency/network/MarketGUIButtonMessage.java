/*
 * Carries the market screen's Buy press to the server as button ID 0 plus the menu position. It
 * runs MarketDuplicatorProcedure for the sending player on the server thread. In the market test,
 * a press with a diamond in slot 0 and 200 coins leaves 136 coins and adds 64 diamonds.
 */
package org.belviren.goldcurrency.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import org.belviren.goldcurrency.GoldcurrencyMod;
import org.belviren.goldcurrency.procedures.MarketDuplicatorProcedure;

public record MarketGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<MarketGUIButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(GoldcurrencyMod.MODID, "market_gui_buttons"));
	public static final StreamCodec<RegistryFriendlyByteBuf, MarketGUIButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, MarketGUIButtonMessage message) -> buffer.writeInt(message.buttonID).writeInt(message.x).writeInt(message.y).writeInt(message.z),
			(RegistryFriendlyByteBuf buffer) -> new MarketGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<MarketGUIButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final MarketGUIButtonMessage message, final IPayloadContext context) {
		// Queued so the procedure changes the inventory and balance on the server's main thread
		// rather than the network thread.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0) {
			// Only the player is passed, so the position carried in the message plays no part in
			// this action.
			MarketDuplicatorProcedure.execute(entity);
		}
	}
}
