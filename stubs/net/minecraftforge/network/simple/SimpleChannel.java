// Stand-in for Forge's SimpleChannel: one client joined to the server, in one process.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.*;

/**
 * Drops the message unless target.player() is the same object as f_91074_.server, where Forge
 * sends to any player target.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class SimpleChannel {
	public record Message(Class<?> type, BiConsumer encoder, Function<FriendlyByteBuf, ?> decoder, BiConsumer handler) {
	}

	public final Map<Integer, Message> messages = new HashMap<>();

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		messages.put(index, new Message(type, encoder, decoder, handler));
	}

	public void sendToServer(Object message) { deliver(message, NetworkDirection.PLAY_TO_SERVER, Minecraft.m_91087_().f_91074_.server); }

	public void send(PacketDistributor.PacketTarget target, Object message) {
		if (Minecraft.m_91087_().f_91074_.server == target.player())
			deliver(message, NetworkDirection.PLAY_TO_CLIENT, null);
	}

	// Runs the handler at once on the caller's thread, not on Forge's network thread.
	private void deliver(Object message, NetworkDirection direction, ServerPlayer sender) {
		FriendlyByteBuf buffer = new FriendlyByteBuf();
		int index = messages.entrySet().stream().filter(e -> e.getValue().type == message.getClass()).findFirst().orElseThrow().getKey();
		buffer.writeInt(index);
		messages.get(index).encoder.accept(message, buffer);
		Message received = messages.get(buffer.readInt());
		NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
		received.handler.accept(received.decoder.apply(buffer), (Supplier<NetworkEvent.Context>) () -> context);
	}
}
