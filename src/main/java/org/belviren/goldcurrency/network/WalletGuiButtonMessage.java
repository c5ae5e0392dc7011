/*
 * Carries a wallet-screen button press from client to server and turns it into one of four coin
 * moves between the player's balance and inventory items. handleData queues handleButtonAction on
 * the server thread for the sending player, so the balance changes on the server copy.
 */
package org.belviren.goldcurrency.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import org.belviren.goldcurrency.GoldcurrencyMod;
import org.belviren.goldcurrency.procedures.WalletDepositAllProcedure;
import org.belviren.goldcurrency.procedures.WalletDepositCoinProcedure;
import org.belviren.goldcurrency.procedures.WalletWithdrawStackProcedure;
import org.belviren.goldcurrency.procedures.WalletWtihdrawCoinProcedure;

public record WalletGuiButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<WalletGuiButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(GoldcurrencyMod.MODID, "wallet_gui_buttons"));
	/**
	 * Uses the same wire layout as the other two button messages, four ints in a fixed order. Its
	 * own TYPE is what routes it to this handler instead of theirs.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, WalletGuiButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, WalletGuiButtonMessage message) -> buffer.writeInt(message.buttonID).writeInt(message.x).writeInt(message.y).writeInt(message.z),
			(RegistryFriendlyByteBuf buffer) -> new WalletGuiButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<WalletGuiButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final WalletGuiButtonMessage message, final IPayloadContext context) {
		// Queued so the procedures touch the inventory and attachment on the server's main thread.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	/**
	 * 0 withdraws one coin, 1 deposits one, 2 withdraws a stack and 3 deposits every coin item.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0) {
			WalletWtihdrawCoinProcedure.execute(entity);
		}
		if (buttonID == 1) {
			WalletDepositCoinProcedure.execute(entity);
		}
		if (buttonID == 2) {
			WalletWithdrawStackProcedure.execute(entity);
		}
		if (buttonID == 3) {
			WalletDepositAllProcedure.execute(entity);
		}
	}
}
