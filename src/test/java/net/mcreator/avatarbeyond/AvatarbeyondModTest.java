/*
 * Drives the mod through a host whose play method takes one text action, such as a key press,
 * ticks, a block or mob placement, a look or a command, and returns its output. Most checks read
 * both the server player and the client player, so they cover the sync path as well as the server
 * logic.
 */
package net.mcreator.avatarbeyond;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.avatarbeyond.entity.FireBlastProjectileEntity;
import net.mcreator.avatarbeyond.entity.FireStompProjectileEntity;
import net.mcreator.avatarbeyond.entity.FireSweepProjectileEntity;
import net.mcreator.avatarbeyond.network.AvatarbeyondModVariables.PlayerVariables;
import net.mcreator.avatarbeyond.network.AvatarbeyondModVariables;
import net.minecraft.client.main.Main;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraftforge.common.util.FakePlayerFactory;

class AvatarbeyondModTest {
	final Main host = new Main();

	static PlayerVariables vars(Entity entity) {
		// Yields null rather than a default PlayerVariables, so a player without the capability
		// fails the test instead of passing on default values.
		return entity.getCapability(AvatarbeyondModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	String play(String... actions) {
		// Actions run in the given order and their outputs are joined with newlines, so index 1
		// after split is the second action's output.
		return Stream.of(actions).map(host::play).collect(Collectors.joining("\n"));
	}

	<T> List<T> all(Class<T> type) {
		// Entities marked removed are skipped, which is how the tests see a projectile as gone.
		return host.level.entities.stream().filter(e -> !e.removed && type.isInstance(e)).map(type::cast).toList();
	}

	@Test
	void loadingRegistersKeysRenderersCommandAndMessages() {
		assertEquals(7, Main.KEY_MAPPINGS.size());
		assertEquals(3, Main.RENDERERS.size());
		assertTrue(Main.DISPATCHER.literals.containsKey("avatar"));
		assertEquals(8, AvatarbeyondMod.PACKET_HANDLER.messages.size());
	}

	@Test
	void avatarSwitchesBlueFireToSoulFireFlames() {
		String beam = play("press r", "/avatar", "press 4", "tick");
		// Checking both copies confirms that /avatar changes the server state and also sends it to
		// the client.
		assertTrue(vars(host.player).BlueFire && vars(host.clientPlayer).BlueFire);
		assertTrue(beam.contains("soul_fire_flame") && !beam.contains("minecraft:flame"));
		play("/avatar");
		assertFalse(vars(host.player).BlueFire || vars(host.clientPlayer).BlueFire);
	}

	@Test
	void avatarNeedsPermissionTwoAndRunsFromTheConsole() {
		assertThrows(CommandSyntaxException.class, () -> Main.DISPATCHER.execute("avatar", new CommandSourceStack(host.level, host.player.m_20182_(), host.player, 1)));
		assertEquals("ok", host.play("console /avatar"));
		// The console run changes only the fake player's values, leaving the real player and its
		// client copy untouched.
		assertTrue(vars(FakePlayerFactory.getMinecraft(host.level)).BlueFire);
		assertFalse(vars(host.player).BlueFire || vars(host.clientPlayer).BlueFire);
	}

	@Test
	void combatToggleSwitchesServerAndClientCopies() {
		play("press r");
		assertTrue(vars(host.player).CombatToggle && vars(host.clientPlayer).CombatToggle);
		play("press r");
		assertFalse(vars(host.player).CombatToggle || vars(host.clientPlayer).CombatToggle);
	}

	@Test
	void hudShowsCombatMode() {
		assertEquals("Combat: false", host.play("hud"));
		assertEquals("Combat: true", play("press r", "hud").split("\n")[1]);
	}

	@Test
	void keysStartNothingWithCombatModeOff() {
		String out = play("press 1", "press 2", "press 3", "press 4", "press 5", "press 6", "tick 3");
		assertEquals(List.of(host.player), all(Entity.class));
		// With combat off, none of the six keys may spawn an entity, set an ability flag or print
		// a line containing made.
		assertFalse(vars(host.player).FireBeam || vars(host.player).FireDash || vars(host.player).FireDashRelease || out.contains("made"));
	}

	@Test
	void fireBlastMeltsLightsHurtsMobsButNotCasterOrPetAndEnds() {
		play("press r", "setblock 0 64 3 minecraft:ice", "summon 0.5 64 4.5", "summon 0.5 64 3.5 tame", "press 1", "tick 5");
		assertEquals("minecraft:fire 5\nminecraft:stone 4096", host.play("blocks"));
		List<TamableAnimal> mobs = all(TamableAnimal.class);
		// The first mob summoned must end at 0 health, while the second, tamed mob and the caster
		// keep 20.
		assertEquals(List.of(0f, 20f, 20f), List.of(mobs.get(0).m_21223_(), mobs.get(1).m_21223_(), host.player.m_21223_()));
		assertEquals(1, all(FireBlastProjectileEntity.class).size());
		// After the first 5 ticks one blast remains; 65 more ticks must remove it.
		play("tick 65");
		assertTrue(all(FireBlastProjectileEntity.class).isEmpty());
	}

	@Test
	void fireBlastIsGoneAtOnceInWater() {
		play("press r", "setblock 0 65 1 minecraft:water", "press 1", "tick");
		assertTrue(all(FireBlastProjectileEntity.class).isEmpty());
	}

	@Test
	void fireStompGrowsWithSoulFireUnderBlueFireAndEnds() {
		assertTrue(play("press r", "/avatar", "setblock 1 64 0 minecraft:snow", "press 2", "tick").contains("soul_fire_flame"));
		play("tick 5");
		// After 6 ticks StompSize must be 3 and the stomp must still be present; one more tick
		// removes it.
		assertEquals(3, vars(host.player).StompSize);
		assertEquals(1, all(FireStompProjectileEntity.class).size());
		play("tick");
		assertTrue(all(FireStompProjectileEntity.class).isEmpty());
	}

	@Test
	void fireSweepFliesAlongTheLook() {
		play("press r", "look 90 0", "press 3", "tick 3");
		// A sweep fired with look 90 0 must sit at x = -2.5, within 1e-9, after three ticks, so
		// any change to its speed or spawn point shows here.
		assertEquals(-2.5, all(FireSweepProjectileEntity.class).get(0).m_20185_(), 1e-9);
	}

	@Test
	void fireBeamBurnsAlongTheLookAndEnds() {
		assertTrue(play("press r", "summon 0.5 64 4.5", "press 4", "tick 10").contains("minecraft:flame"));
		assertTrue(vars(host.player).FireBeam && all(TamableAnimal.class).get(0).m_21223_() < 20);
		play("tick");
		assertFalse(vars(host.player).FireBeam);
	}

	@Test
	void fireDashChargesThenDashesAndEnds() {
		play("press r", "press 5", "tick 19");
		assertTrue(host.player.m_21023_(MobEffects.f_19597_));
		// During 19 ticks of charging the player keeps z = 0.5 and has the f_19597_ effect. The
		// next 81 ticks must play both sounds, clear FireDash and carry z past 10.
		assertEquals(0.5, host.player.m_20189_());
		String dash = play("tick 81");
		assertTrue(dash.contains("entity.blaze.shoot") && dash.contains("block.fire.extinguish"));
		assertFalse(vars(host.player).FireDash);
		assertTrue(host.player.m_20189_() > 10);
	}

	@Test
	void fireDashReleaseBurnsAlongTheLookAndEnds() {
		play("press r", "summon 0.5 64 3.5", "press 6", "tick 10");
		// The caster's own health must stay at 20 while the mob in front is hurt.
		assertTrue(vars(host.player).FireDashRelease && all(TamableAnimal.class).get(0).m_21223_() < 20 && host.player.m_21223_() == 20);
		play("tick");
		assertFalse(vars(host.player).FireDashRelease);
	}

	@Test
	void queueServerWorkRunsAfterTheGivenTicks() {
		List<String> ran = new ArrayList<>();
		AvatarbeyondMod.queueServerWork(3, () -> ran.add("ran"));
		// Traced through tick, the count goes from 3 to 2 and then to 1 over these two ticks, so
		// nothing has run yet; the next tick brings it to 0 and runs it.
		play("tick 2");
		assertTrue(ran.isEmpty());
		play("tick");
		assertEquals(List.of("ran"), ran);
	}
}
