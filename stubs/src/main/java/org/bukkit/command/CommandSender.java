// Bukkit API stand-in.
package org.bukkit.command;

import java.util.*;

public class CommandSender {
	public String name = "console";
	public List<String> permissions, messages = new ArrayList<>();
	public String getName() {
		return name;
	}
	/**
	 * This checks only for an exact name in the list, while Bukkit also applies permission
	 * defaults.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}
	public void sendMessage(String text) {
		System.out.println(name + ": " + text);
		messages.add(text);
	}
}
