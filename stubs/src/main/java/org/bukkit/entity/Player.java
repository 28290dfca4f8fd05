// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.command.*;

public class Player extends CommandSender {
	boolean allowFlight;
	public boolean getAllowFlight() {
		return allowFlight;
	}
	public void setAllowFlight(boolean allowFlight) {
		// Only stores the flag, unlike Bukkit, where the server applies it to the player.
		this.allowFlight = allowFlight;
	}
}
