/*
 * Carries two ints in a network message and turns them into procedure calls. The buffer method
 * writes type then pressedms, and the FriendlyByteBuf constructor reads them back in that order,
 * so both must change together. handler queues pressAction with the sender and marks the packet
 * handled. pressAction runs Key3PressProcedure for type 0 and Key3ReleaseProcedure for type 1.
 * During common setup on the mod bus, registerMessage passes the encoder, decoder and handler to
 * AvatarbeyondMod.addNetworkMessage.
 */
package net.mcreator.avatarbeyond.network;

import java.util.function.Supplier;

import net.mcreator.avatarbeyond.AvatarbeyondMod;
import net.mcreator.avatarbeyond.procedures.Key3PressProcedure;
import net.mcreator.avatarbeyond.procedures.Key3ReleaseProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class Key3Message {
	/**
	 * In pressAction, type 0 and type 1 pick the two branches; any other value leaves both
	 * procedures uncalled.
	 */
	int type, pressedms;

	public Key3Message(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public Key3Message(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(Key3Message message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(Key3Message message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// enqueueWork defers the call to the main game thread, where the world may be changed. The
		// network thread must not run the procedures itself.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.m_9236_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(entity.m_20183_()))
			return;
		if (type == 0) {

			Key3PressProcedure.execute(world, entity);
		}
		if (type == 1) {

			Key3ReleaseProcedure.execute();
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		AvatarbeyondMod.addNetworkMessage(Key3Message.class, Key3Message::buffer, Key3Message::new, Key3Message::handler);
	}
}
