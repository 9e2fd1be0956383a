/*
 * Holds per-player values on the server and mirrors them to each player's own client.
 * PlayerVariables is registered as a capability, and a provider with a fresh instance is attached
 * to each Player entity. Procedures change fields through that capability, and syncPlayerVariables
 * sends the whole set, which the client handler copies into its local player's instance.
 */
package net.mcreator.avatarbeyond.network;

import java.util.function.Supplier;

import net.mcreator.avatarbeyond.AvatarbeyondMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * This class listens on the mod bus, while the nested provider uses the default Forge bus, where
 * entity capabilities are attached.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AvatarbeyondModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		AvatarbeyondMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * getCapability compares against this handle, which becomes usable once init registers
	 * PlayerVariables.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilityProvider {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Each Player entity gets its own provider and PlayerVariables, so players never share
			// state; other entities get nothing.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("avatarbeyond", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Returns the same instance on any side for PLAYER_VARIABLES_CAPABILITY, and empty for
			// any other capability.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	public static class PlayerVariables {
		public boolean BlueFire = false;
		public boolean CombatToggle = false;
		public boolean FireBeam = false;
		public double FireBeamSize = 0;
		public boolean FireDash = false;
		public boolean FireDashRelease = false;
		public double FireDashTime = 0;
		public double StompSize = 0;

		public void syncPlayerVariables(Entity entity) {
			// Sends only from a ServerPlayer and only to that player; a call with a client-side
			// player does nothing.
			if (entity instanceof ServerPlayer serverPlayer)
				AvatarbeyondMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		/**
		 * Reads in exactly the order buffer writes: three booleans, a double, two booleans, then
		 * two doubles, 29 bytes in all. A field added to one method must take the same place in
		 * the other.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.BlueFire = buffer.readBoolean();
			this.data.CombatToggle = buffer.readBoolean();
			this.data.FireBeam = buffer.readBoolean();
			this.data.FireBeamSize = buffer.readDouble();
			this.data.FireDash = buffer.readBoolean();
			this.data.FireDashRelease = buffer.readBoolean();
			this.data.FireDashTime = buffer.readDouble();
			this.data.StompSize = buffer.readDouble();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			// Keeps the caller's object itself rather than a copy.
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeBoolean(message.data.BlueFire);
			buffer.writeBoolean(message.data.CombatToggle);
			buffer.writeBoolean(message.data.FireBeam);
			buffer.writeDouble(message.data.FireBeamSize);
			buffer.writeBoolean(message.data.FireDash);
			buffer.writeBoolean(message.data.FireDashRelease);
			buffer.writeDouble(message.data.FireDashTime);
			buffer.writeDouble(message.data.StompSize);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Only the client applies the values, and a copy reaching the server is dropped.
				// Without a local capability, orElse yields a throwaway instance and the update is
				// lost.
				if (!context.getDirection().getReceptionSide().isServer()) {
					PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					variables.BlueFire = message.data.BlueFire;
					variables.CombatToggle = message.data.CombatToggle;
					variables.FireBeam = message.data.FireBeam;
					variables.FireBeamSize = message.data.FireBeamSize;
					variables.FireDash = message.data.FireDash;
					variables.FireDashRelease = message.data.FireDashRelease;
					variables.FireDashTime = message.data.FireDashTime;
					variables.StompSize = message.data.StompSize;
				}
			});
			context.setPacketHandled(true);
		}
	}
}
