// Stand-in for Minecraft's client main: loads the mod as Forge does, then plays a game from typed actions, one a line.
package net.minecraft.client.main;

import java.io.*;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

import com.mojang.blaze3d.platform.Window;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.*;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.registries.*;

public class Main {
	public static final List<KeyMapping> KEY_MAPPINGS = new ArrayList<>();
	public static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new HashMap<>();
	public static final CommandDispatcher<CommandSourceStack> DISPATCHER = new CommandDispatcher<>();
	public static String modId;
	public final ServerLevel level = new ServerLevel();
	public final ServerPlayer player = new ServerPlayer(level);
	public final LocalPlayer clientPlayer = new LocalPlayer(new Level(true), player);

	static {
		try {
			load();
		} catch (Exception e) {
			throw new IllegalStateException("the mod did not load", e);
		}
	}

	/** Loads the mod that META-INF/mods.toml names as Forge does: its @Mod class, each @Mod.EventBusSubscriber on its bus, then the setup events. */
	private static void load() throws Exception {
		URL toml = Objects.requireNonNull(Main.class.getResource("/META-INF/mods.toml"), "no META-INF/mods.toml on the class path");
		try (InputStream in = toml.openStream()) {
			Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes()));
			modId = id.find() ? id.group(1) : null;
		}
		// The class path root is two levels above META-INF/mods.toml and must be a directory:
		// Path.of fails on a jar entry, while Forge's loader reads mod jars.
		Path root = Path.of(toml.toURI()).getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList())
				classes.add(Class.forName(root.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", ""), false, Main.class.getClassLoader()));
		}
		classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId)).findFirst()
				.orElseThrow(() -> new IllegalStateException("no @Mod(\"" + modId + "\") class under " + root)).getDeclaredConstructor().newInstance();
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (Class<?> type : classes)
			if (type.isAnnotationPresent(Mod.EventBusSubscriber.class))
				(type.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		modBus.post(new RegisterEvent());
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new FMLCommonSetupEvent());
		RegisterKeyMappingsEvent keys = new RegisterKeyMappingsEvent();
		modBus.post(keys);
		KEY_MAPPINGS.addAll(keys.keyMappings);
		EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
		modBus.post(renderers);
		RENDERERS.putAll(renderers.renderers);
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(DISPATCHER));
	}

	/** A server level with a stone floor at y 63, an op player on it at 0.5 64 0.5, and the client's player joined to it. */
	public Main() {
		Minecraft.m_91087_().f_91074_ = clientPlayer;
		for (int x = -32; x < 32; x++)
			for (int z = -32; z < 32; z++)
				level.m_7731_(new BlockPos(x, 63, z), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("stone")).m_49966_(), 3);
		level.m_7967_(player);
		Stream.of(player, clientPlayer).forEach(p -> p.m_6034_(0.5, 64, 0.5));
	}

	/**
	 * Client tick phases, then the server tick and the level tick, run in turn on one thread. In
	 * Minecraft, the integrated server ticks on its own thread.
	 */
	public void tick() {
		for (TickEvent.Phase phase : TickEvent.Phase.values())
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(phase));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		level.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		NetworkEvent.runQueuedWork();
	}

	/** Plays one action and tells what came of it, with the particles and sounds it made. */
	public String play(String line) {
		String[] a = line.trim().split("\\s+");
		StringBuilder out = new StringBuilder();
		try {
			switch (a[0]) {
				case "console" -> DISPATCHER.execute(line.substring(line.indexOf('/') + 1), new CommandSourceStack(level, new Vec3(0, 64, 0), null, 4));
				case "press", "release" -> {
					// Finds the mapping whose key code equals the upper-cased first letter, which
					// matches GLFW's letter codes. A missing key or argument throws, and play
					// prints the message.
					KeyMapping key = KEY_MAPPINGS.stream().filter(k -> k.key == Character.toUpperCase(a[1].charAt(0))).findFirst().orElseThrow(() -> new IllegalArgumentException("no key " + a[1]));
					if (key.isDown)
						key.m_7249_(false);
					if (a[0].equals("press")) {
						key.clickCount++;
						key.m_7249_(true);
					}
				}
				case "tick" -> IntStream.range(0, a.length > 1 ? Integer.parseInt(a[1]) : 1).forEach(i -> tick());
				case "look" -> Stream.of(player, clientPlayer).forEach(p -> { p.m_146922_(Float.parseFloat(a[1])); p.m_146926_(Float.parseFloat(a[2])); });
				case "tp" -> Stream.of(player, clientPlayer).forEach(p -> p.m_6034_(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3])));
				case "setblock" -> level.m_7731_(new BlockPos(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3])), ForgeRegistries.BLOCKS.getValue(new ResourceLocation(a[4])).m_49966_(), 3);
				case "summon" -> {
					TamableAnimal mob = new TamableAnimal(level);
					mob.m_6034_(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
					mob.owner = line.endsWith(" tame") ? player : null;
					level.m_7967_(mob);
				}
				case "hud" -> {
					GuiGraphics graphics = new GuiGraphics();
					// The HUD is drawn once per hud action, not every frame, into a fresh
					// GuiGraphics with a fixed window of 854 by 480 at scale 2.
					MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(new Window(854, 480, 2), graphics));
					graphics.drawn.forEach(text -> out.append(text).append('\n'));
				}
				case "blocks" -> level.blocks.values().stream().collect(Collectors.groupingBy(s -> s.m_60734_().id.toString(), TreeMap::new, Collectors.counting())).forEach((id, n) -> out.append(id + " " + n + "\n"));
				case "entities" -> level.entities.stream().filter(e -> !e.removed).forEach(e -> out.append(String.format("%s %.2f %.2f %.2f%s%n", e.type.id(), e.m_20185_(), e.m_20186_(), e.m_20189_(),
						e instanceof LivingEntity living ? " health " + living.m_21223_() + (e instanceof TamableAnimal pet && pet.owner != null ? " tame" : "") : "")));
				default -> {
					if (!line.startsWith("/"))
						throw new IllegalArgumentException("unknown action: " + line);
					DISPATCHER.execute(line.substring(1), new CommandSourceStack(level, player.m_20182_(), player, 4));
				}
			}
			NetworkEvent.runQueuedWork();
		} catch (CommandSyntaxException | RuntimeException e) {
			out.append(e.getMessage()).append('\n');
		}
		level.made.forEach((name, count) -> out.append("made " + name + " x" + count + "\n"));
		level.made.clear();
		return out.isEmpty() ? "ok" : out.toString().strip();
	}

	/**
	 * Unlike Minecraft's main, which parses launch options and opens the game, this reads one
	 * action per line from standard input until input ends, skipping blank lines.
	 */
	public static void main(String[] args) throws IOException {
		Main host = new Main();
		System.out.println("Loaded " + modId + ": " + KEY_MAPPINGS.size() + " key mappings, " + RENDERERS.size() + " entity renderers. Type an action a line (see README).");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;)
			if (!line.isBlank())
				System.out.println("> " + line.trim() + "\n" + host.play(line));
	}
}
