// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.command.*;
import org.bukkit.configuration.*;
import org.bukkit.configuration.file.*;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	public File dataFolder, file;
	Configuration config;
	public abstract void onEnable();
	public abstract void onDisable();
	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
	public File getDataFolder() {
		return dataFolder;
	}
	public Configuration getConfig() {
		// This rereads the jar defaults and the data-folder file on every call, while Bukkit keeps
		// the config until reloadConfig.
		config = new Configuration();
		config.putAll(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
		config.putAll(YamlConfiguration.loadConfiguration(file = new File(dataFolder, "config.yml")));
		return config;
	}
	public void saveConfig() {
		dataFolder.mkdirs();
		try {
			Files.write(file.toPath(), new Yaml().dumpAsMap(config).getBytes());
		} catch (IOException e) {
		}
	}
}
