// Stand-in for Forge's NetworkEvent: a message's context; its enqueued work waits for the host's next pass.
package net.minecraftforge.network;

import java.util.*;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
	private static final Queue<Runnable> WORK = new ArrayDeque<>();

	public static void runQueuedWork() {
		for (Runnable work; (work = WORK.poll()) != null;)
			work.run();
	}

	public record Context(NetworkDirection getDirection, ServerPlayer getSender) {
		public void enqueueWork(Runnable work) { WORK.add(work); }
		public void setPacketHandled(boolean handled) {}
	}
}
