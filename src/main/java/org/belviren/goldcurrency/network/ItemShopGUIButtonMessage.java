/*
 * Carries a press of an item-shop button from client to server as a button ID plus the menu's
 * position, and dispatches it to one buy procedure. handleData queues the dispatch on the server
 * thread for the sending player. handleButtonAction is public and takes a plain Player, so it can
 * run on either side.
 */
package org.belviren.goldcurrency.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import org.belviren.goldcurrency.GoldcurrencyMod;
import org.belviren.goldcurrency.procedures.BuyAppleProcedureProcedure;
import org.belviren.goldcurrency.procedures.BuyHeadProcedureProcedure;
import org.belviren.goldcurrency.procedures.BuyPearlProcedureProcedure;
import org.belviren.goldcurrency.procedures.BuyShardProcedureProcedure;
import org.belviren.goldcurrency.procedures.BuySlimeProcedureProcedure;

public record ItemShopGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<ItemShopGUIButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(GoldcurrencyMod.MODID, "item_shop_gui_buttons"));
	/**
	 * The four ints are written and read in the same order; changing one side without the other
	 * shifts every field.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, ItemShopGUIButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, ItemShopGUIButtonMessage message) -> buffer.writeInt(message.buttonID).writeInt(message.x).writeInt(message.y).writeInt(message.z),
			(RegistryFriendlyByteBuf buffer) -> new ItemShopGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<ItemShopGUIButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final ItemShopGUIButtonMessage message, final IPayloadContext context) {
		// context.player() is the player who sent the packet, so a purchase goes to the sender,
		// not to anything at the sent position.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// IDs 0 to 4 give an ender pearl, a slime ball, a wither skeleton skull, an echo shard and
		// an enchanted golden apple, in that order. The shop test clicks its five rows from the
		// top in the same order. Any other ID does nothing.
		if (buttonID == 0) {
			BuyPearlProcedureProcedure.execute(entity);
		}
		if (buttonID == 1) {
			BuySlimeProcedureProcedure.execute(entity);
		}
		if (buttonID == 2) {
			BuyHeadProcedureProcedure.execute(entity);
		}
		if (buttonID == 3) {
			BuyShardProcedureProcedure.execute(entity);
		}
		if (buttonID == 4) {
			BuyAppleProcedureProcedure.execute(entity);
		}
	}
}
