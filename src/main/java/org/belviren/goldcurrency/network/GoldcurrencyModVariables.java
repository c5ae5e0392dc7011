/*
 * Keeps each player's gold balance as a double in a data attachment on the player. The server copy
 * is saved to NBT and carried over on death. It is pushed to the owning client in a
 * PlayerVariablesSyncMessage at login and whenever code calls syncPlayerVariables, and the client
 * handler overwrites its own copy with the received value. Code that changes gold_currency on the
 * server has to call syncPlayerVariables afterwards. Otherwise the client keeps showing the old
 * balance until the next sync.
 */
package org.belviren.goldcurrency.network;

import java.util.function.Supplier;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import org.belviren.goldcurrency.GoldcurrencyMod;

@EventBusSubscriber
public class GoldcurrencyModVariables {
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, GoldcurrencyMod.MODID);

	/**
	 * copyOnDeath carries the balance over to the respawned player; without it, a death would
	 * reset it to the default 0.
	 */
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.serializable(() -> new PlayerVariables()).copyOnDeath().build());

	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// Login is the first sync, so a client starts with its saved balance rather than 0.
		event.getEntity().getData(PLAYER_VARIABLES).syncPlayerVariables(event.getEntity());
	}

	public static class PlayerVariables implements INBTSerializable<CompoundTag> {
		/**
		 * Balances can be fractional: the shop price test charges 10.5 and leaves 9.5.
		 */
		public double gold_currency = 0;

		@Override
		public CompoundTag serializeNBT(HolderLookup.Provider lookupProvider) {
			CompoundTag nbt = new CompoundTag();
			nbt.putDouble("gold_currency", gold_currency);
			return nbt;
		}

		@Override
		public void deserializeNBT(HolderLookup.Provider lookupProvider, CompoundTag nbt) {
			// A tag without the key reads as 0.0, which matches the default for a new player.
			gold_currency = nbt.getDouble("gold_currency");
		}

		/**
		 * Sends the server's balance to that player's client; on the client it does nothing.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				PacketDistributor.sendToPlayer(serverPlayer, new PlayerVariablesSyncMessage(gold_currency));
		}
	}

	public record PlayerVariablesSyncMessage(double gold_currency) implements CustomPacketPayload {
		public static final Type<PlayerVariablesSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(GoldcurrencyMod.MODID, "player_variables_sync"));
		/**
		 * The payload is the balance alone, written and read as one eight-byte double.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, PlayerVariablesSyncMessage message) -> buffer.writeDouble(message.gold_currency),
				(RegistryFriendlyByteBuf buffer) -> new PlayerVariablesSyncMessage(buffer.readDouble()));

		@Override
		public Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final PlayerVariablesSyncMessage message, final IPayloadContext context) {
			// Runs on the client's main thread rather than the network thread, and writes straight
			// into the local player's attachment.
			context.enqueueWork(() -> context.player().getData(PLAYER_VARIABLES).gold_currency = message.gold_currency);
		}
	}
}
