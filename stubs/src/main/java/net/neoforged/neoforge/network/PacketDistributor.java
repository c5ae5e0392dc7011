// Stand-in for NeoForge 21.1: a payload goes through its codec to the handler on the other side.
package net.neoforged.neoforge.network;

import java.util.concurrent.*;

import io.netty.buffer.*;
import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.neoforge.network.handling.*;
import net.neoforged.neoforge.network.registration.*;

public final class PacketDistributor {
	public static void sendToServer(CustomPacketPayload payload) {
		send(payload, Minecraft.getInstance().player.server);
	}

	/** Stand-in: reaches only the client in this process. */
	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
		if (player.client != null)
			send(payload, player.client);
	}

	private static void send(CustomPacketPayload payload, Player receiver) {
		PayloadRegistrar.Registration registration = PayloadRegistrar.REGISTRATIONS.get(payload.type());
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer());
		registration.codec().encode(buffer, payload);
		Minecraft.getInstance().connection.add(() -> registration.handler().handle((CustomPacketPayload) registration.codec().decode(buffer), new IPayloadContext() {
			public Player player() {
				return receiver;
			}

			public CompletableFuture<Void> enqueueWork(Runnable task) {
				// Runs the task at once on the calling thread, while NeoForge queues it for the
				// main thread.
				task.run();
				return CompletableFuture.completedFuture(null);
			}
		}));
	}
}
