// Bukkit API stand-in.
package org.bukkit.configuration;

import java.util.*;

public class Configuration extends LinkedHashMap<String, Object> {
	public Configuration options() {
		return this;
	}
	/**
	 * This has no effect here, unlike in Bukkit.
	 */
	public void copyDefaults(boolean copyDefaults) {
	}
	public String getString(String path) {
		return (String)get(path);
	}
}
