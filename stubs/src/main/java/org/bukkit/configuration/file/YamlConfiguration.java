// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.*;

import org.bukkit.configuration.*;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends Configuration {
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try {
			// Read errors go unlogged here, unlike in Bukkit.
			config.putAll(new Yaml().load(new FileReader(file)));
		} catch (IOException e) {
		}
		return config;
	}
}
