/*
 * Drives the Fly plugin through the in-process server: each test constructs a fresh server, which
 * loads and enables the plugin, then feeds it command lines and compares, as list text, the
 * messages that the console or a player collected.
 */
package me.dragon.fly;

import static org.junit.Assert.*;

import java.nio.file.*;

import org.bukkit.Bukkit;
import org.junit.Test;

public class FlyTest {
	Path file = Paths.get("plugins/Fly/config.yml");
	Bukkit server;
	public FlyTest() throws Exception {
		// The saved config is removed before the server starts, so the 12-line file that console()
		// reads must have been written while the plugin was enabling.
		Files.deleteIfExists(file);
		server = new Bukkit();
	}
	String run(String name, String... lines) throws Exception {
		for (String line : lines) {
			server.run(line);
		}
		return server.getPlayer(name).messages + "";
	}
	@Test
	public void console() throws Exception {
		assertEquals(12, Files.readAllLines(file).size());
		server.run("console fly");
		server.plugin.onDisable();
		assertEquals("[\u00a7aFly plugin has been enabled, \u00a7cPlayers only, \u00a7cFly plugin has been disabled]", server.messages + "");
	}
	@Test
	public void players() throws Exception {
		assertEquals("[\u00a7aYou may fly, \u00a7cFly off, \u00a7aFly on, \u00a7aFly on: Bob][\u00a7aFly on by Ann, \u00a7cFly off]", run("Ann", "join Ann fly.fly fly.other fly.auto", "join Bob fly.fly", "Ann fly", "Ann fly", "Ann fly Bob", "Bob fly") + run("Bob"));
	}
	@Test
	public void flyreload() throws Exception {
		Files.write(file, "config-reloaded: Reread".getBytes());
		assertEquals("[Reread]", run("Ann", "join Ann fly.reload", "Ann flyreload"));
		Files.delete(file);
	}
}
