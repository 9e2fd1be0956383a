/*
 * Defines seven client-side key mappings in one category and turns their press and release edges
 * into network messages. Each mapping is an anonymous KeyMapping whose m_7249_ override compares
 * the new down state with its own isDownOld flag, so only changes act. A press sends a message
 * with (0, 0) to the server and runs that message's pressAction locally; for the six numbered
 * keys, a release sends (1, held milliseconds) the same way. The mappings are registered on the
 * mod bus, and the nested listener calls m_90859_ on each of them every client tick.
 */
package net.mcreator.avatarbeyond.init;

import org.lwjgl.glfw.GLFW;

import net.mcreator.avatarbeyond.AvatarbeyondMod;
import net.mcreator.avatarbeyond.network.CombatToggleMessage;
import net.mcreator.avatarbeyond.network.Key1Message;
import net.mcreator.avatarbeyond.network.Key2Message;
import net.mcreator.avatarbeyond.network.Key3Message;
import net.mcreator.avatarbeyond.network.Key4Message;
import net.mcreator.avatarbeyond.network.Key5Message;
import net.mcreator.avatarbeyond.network.Key6Message;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AvatarbeyondModKeyMappings {
	/**
	 * This is the template for the numbered keys: the press time is stored in the matching
	 * KEY_n_LASTPRESS field, so the release branch can work out how long the key was held.
	 */
	public static final KeyMapping KEY_1 = new KeyMapping("key.avatarbeyond.key_1", GLFW.GLFW_KEY_1, "key.categories.avatarbeyond") {
		// Starts false and holds the last state seen, so a first call with false, or repeated
		// calls with an unchanged state, send nothing.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			// The inherited handling runs first and keeps the mapping's own down state in step;
			// the edge logic below only adds to it.
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				// Sends the message to the server, and also calls pressAction on the client with
				// the same type and duration, passing the client instance's f_91074_.
				AvatarbeyondMod.PACKET_HANDLER.sendToServer(new Key1Message(0, 0));
				Key1Message.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				AvatarbeyondModKeyMappings.KEY_1_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				// A release is only reached after a press has set isDownOld, and that press also
				// stored KEY_1_LASTPRESS, so dt always measures from the matching press. For
				// example, a press at 10,000 ms and a release at 10,350 ms give dt 350 and
				// Key1Message(1, 350). The long difference is cast to int.
				int dt = (int) (System.currentTimeMillis() - AvatarbeyondModKeyMappings.KEY_1_LASTPRESS);
				AvatarbeyondMod.PACKET_HANDLER.sendToServer(new Key1Message(1, dt));
				Key1Message.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			// Updated on every call, including unchanged states, so the next call compares against
			// this one.
			isDownOld = isDown;
		}
	};
	/**
	 * Reacts only to the press edge: releasing the key sends nothing, and no timestamp is kept for
	 * it.
	 */
	public static final KeyMapping COMBAT_TOGGLE = new KeyMapping("key.avatarbeyond.combat_toggle", GLFW.GLFW_KEY_R, "key.categories.avatarbeyond") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				AvatarbeyondMod.PACKET_HANDLER.sendToServer(new CombatToggleMessage(0, 0));
				CombatToggleMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * KEY_2 to KEY_6 repeat KEY_1's logic, each with its own message class and timestamp field.
	 */
	public static final KeyMapping KEY_2 = new KeyMapping("key.avatarbeyond.key_2", GLFW.GLFW_KEY_2, "key.categories.avatarbeyond") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				AvatarbeyondMod.PACKET_HANDLER.sendToServer(new Key2Message(0, 0));
				Key2Message.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				AvatarbeyondModKeyMappings.KEY_2_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - AvatarbeyondModKeyMappings.KEY_2_LASTPRESS);
				AvatarbeyondMod.PACKET_HANDLER.sendToServer(new Key2Message(1, dt));
				Key2Message.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping KEY_3 = new KeyMapping("key.avatarbeyond.key_3", GLFW.GLFW_KEY_3, "key.categories.avatarbeyond") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				AvatarbeyondMod.PACKET_HANDLER.sendToServer(new Key3Message(0, 0));
				Key3Message.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				AvatarbeyondModKeyMappings.KEY_3_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - AvatarbeyondModKeyMappings.KEY_3_LASTPRESS);
				AvatarbeyondMod.PACKET_HANDLER.sendToServer(new Key3Message(1, dt));
				Key3Message.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping KEY_4 = new KeyMapping("key.avatarbeyond.key_4", GLFW.GLFW_KEY_4, "key.categories.avatarbeyond") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				AvatarbeyondMod.PACKET_HANDLER.sendToServer(new Key4Message(0, 0));
				Key4Message.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				AvatarbeyondModKeyMappings.KEY_4_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - AvatarbeyondModKeyMappings.KEY_4_LASTPRESS);
				AvatarbeyondMod.PACKET_HANDLER.sendToServer(new Key4Message(1, dt));
				Key4Message.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping KEY_5 = new KeyMapping("key.avatarbeyond.key_5", GLFW.GLFW_KEY_5, "key.categories.avatarbeyond") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				AvatarbeyondMod.PACKET_HANDLER.sendToServer(new Key5Message(0, 0));
				Key5Message.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				AvatarbeyondModKeyMappings.KEY_5_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - AvatarbeyondModKeyMappings.KEY_5_LASTPRESS);
				AvatarbeyondMod.PACKET_HANDLER.sendToServer(new Key5Message(1, dt));
				Key5Message.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping KEY_6 = new KeyMapping("key.avatarbeyond.key_6", GLFW.GLFW_KEY_6, "key.categories.avatarbeyond") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				AvatarbeyondMod.PACKET_HANDLER.sendToServer(new Key6Message(0, 0));
				Key6Message.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				AvatarbeyondModKeyMappings.KEY_6_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - AvatarbeyondModKeyMappings.KEY_6_LASTPRESS);
				AvatarbeyondMod.PACKET_HANDLER.sendToServer(new Key6Message(1, dt));
				Key6Message.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Press times in epoch milliseconds, one per numbered key. The zero start value is never read,
	 * since a release can only follow a recorded press.
	 */
	private static long KEY_1_LASTPRESS = 0;
	private static long KEY_2_LASTPRESS = 0;
	private static long KEY_3_LASTPRESS = 0;
	private static long KEY_4_LASTPRESS = 0;
	private static long KEY_5_LASTPRESS = 0;
	private static long KEY_6_LASTPRESS = 0;

	/**
	 * Registers all seven mappings on the mod bus. A new mapping also needs a call in onClientTick
	 * below.
	 */
	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(KEY_1);
		event.register(COMBAT_TOGGLE);
		event.register(KEY_2);
		event.register(KEY_3);
		event.register(KEY_4);
		event.register(KEY_5);
		event.register(KEY_6);
	}

	/**
	 * With no bus argument, this subscriber listens on the game event bus, which is where client
	 * tick events are posted.
	 */
	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// The mappings are given m_90859_, in registration order, only when the client
			// instance's f_91080_ is null.
			if (Minecraft.m_91087_().f_91080_ == null) {
				KEY_1.m_90859_();
				COMBAT_TOGGLE.m_90859_();
				KEY_2.m_90859_();
				KEY_3.m_90859_();
				KEY_4.m_90859_();
				KEY_5.m_90859_();
				KEY_6.m_90859_();
			}
		}
	}
}
