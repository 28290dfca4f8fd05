// Bukkit server stand-in.
package org.bukkit;

import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.*;
import org.yaml.snakeyaml.Yaml;

public class Bukkit extends CommandSender {
	static Bukkit server;
	public JavaPlugin plugin;
	Map<String, Player> players = new HashMap<>();
	List<Listener> listeners = new ArrayList<>();
	public Bukkit() throws Exception {
		server = this;
		Map<String, String> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin)Class.forName(description.get("main")).newInstance();
		plugin.dataFolder = new java.io.File("plugins", description.get("name"));
		plugin.onEnable();
	}
	public static Bukkit getServer() {
		return server;
	}
	public CommandSender getConsoleSender() {
		return this;
	}
	/**
	 * Returns this server object itself, while Bukkit returns a separate PluginManager.
	 */
	public Bukkit getPluginManager() {
		return this;
	}
	public void registerEvents(Listener listener, Object plugin) {
		listeners.add(listener);
	}
	public Player getPlayer(String name) {
		return players.get(name);
	}
	public void run(String line) throws Exception {
		String[] words = line.split(" "), args = Arrays.copyOfRange(words, 2, words.length);
		if (!words[0].equals("join")) {
			plugin.onCommand(words[0].equals(name) ? this : players.get(words[0]), new Command(words[1]), words[1], args);
			return;
		}
		Player player = new Player();
		player.permissions = Arrays.asList(args);
		players.put(player.name = words[1], player);
		for (Listener listener : listeners) {
			for (java.lang.reflect.Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class)) {
					method.invoke(listener, new PlayerJoinEvent(player));
				}
			}
		}
	}
	public static void main(String[] args) throws Exception {
		Scanner in = new Scanner(System.in);
		new Bukkit();
		while (in.hasNextLine()) {
			server.run(in.nextLine());
		}
		server.plugin.onDisable();
	}
}
