// Stand-in for NeoForge's loader and the server, and the example: see README.md.
package host;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import com.mojang.brigadier.*;
import com.mojang.brigadier.exceptions.*;

import net.minecraft.client.*;
import net.minecraft.client.player.*;
import net.minecraft.commands.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.locale.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.network.event.*;
import net.neoforged.neoforge.registries.*;

import org.belviren.goldcurrency.procedures.*;

public class GameHost {
	private static ServerLevel level;
	private static final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	/** Loads the mod as NeoForge does, then starts the server. */
	public static synchronized void load() throws Exception {
		if (level != null)
			return;
		Path root = Path.of(GameHost.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		List<Class<?>> classes = new ArrayList<>();
		for (Path file : Files.walk(root).filter(path -> path.toString().endsWith(".class")).toList())
			classes.add(Class.forName(root.relativize(file).toString().replace('/', '.').replace(".class", ""), false, GameHost.class.getClassLoader()));
		IEventBus modBus = BusBuilder.builder().build();
		ModContainer container = new ModContainer();
		for (Class<?> modClass : classes)
			if (modClass.isAnnotationPresent(Mod.class)) {
				Language.load(modClass.getAnnotation(Mod.class).value());
				// Only a constructor taking exactly IEventBus and ModContainer is accepted here;
				// NeoForge also allows other combinations of these and Dist.
				modClass.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, container);
			}
		// The annotation's Dist list is ignored here, so client-only subscribers register too,
		// unlike NeoForge.
		for (Class<?> subscriber : classes)
			if (subscriber.isAnnotationPresent(EventBusSubscriber.class))
				(subscriber.getAnnotation(EventBusSubscriber.class).bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(subscriber);
		for (Registry<?> registry : List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.CREATIVE_MODE_TAB, BuiltInRegistries.MENU, NeoForgeRegistries.ATTACHMENT_TYPES))
			modBus.post(new RegisterEvent(registry));
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new RegisterPayloadHandlersEvent());
		modBus.post(new RegisterMenuScreensEvent());
		container.configs.forEach(config -> config.getSpec().load());
		NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
		level = new ServerLevel();
	}

	/** Logs a player in, whom the client then plays as. */
	public static ServerPlayer login(String name, boolean operator) {
		ServerPlayer player = new ServerPlayer(level, name, operator ? 4 : 0);
		level.players().add(player);
		Minecraft minecraft = Minecraft.getInstance();
		if (minecraft.player != null)
			minecraft.player.server.client = null;
		minecraft.setScreen(null);
		player.client = minecraft.player = new LocalPlayer(new Level(), player);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		minecraft.tick();
		return player;
	}

	public static void chat(ServerPlayer player, String line) throws CommandSyntaxException {
		// Any line runs as a command, slash or not; in the game a line without a slash is chat.
		dispatcher.execute(line.replaceFirst("^/", ""), player.createCommandSourceStack());
		Minecraft.getInstance().tick();
	}

	public static void main(String[] args) throws Exception {
		load();
		ServerPlayer dev = login("Dev", true);
		login("Alex", false);
		for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
			System.out.println(tab.getDisplayName().getString());
			for (ItemStack stack : tab.getDisplayItems())
				System.out.println("  " + stack.getHoverName().getString());
		}
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = input.readLine()) != null;) {
			System.out.println("> " + line);
			try {
				chat(dev, line);
			} catch (Exception e) {
				System.out.println(e.getMessage());
			}
			for (ServerPlayer player : level.players())
				System.out.print(player.getScoreboardName() + ": " + GoldCurrentAmountGuiProcedure.execute(player) + "  ");
			System.out.println();
		}
	}
}
