/*
 * Toggles players' ability to fly through the fly command and turns flight on at join for players
 * holding fly.auto. All player-facing text comes from the YAML config, with each & changed to the
 * section sign so color codes render. onEnable must run first: it fills config, writes the
 * defaults and sets cfile, which flyreload later parses to replace the shared config field.
 */
package me.dragon.fly;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.Configuration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Fly extends JavaPlugin implements Listener {
	
	Configuration config;
	File cfile;
		
	@Override
	public void onEnable() {
		Bukkit.getServer().getConsoleSender().sendMessage("\u00a7aFly plugin has been enabled");
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		config = getConfig();
		// Copies default values into the loaded config so that keys missing from the file are
		// filled before saveConfig writes it out.
		config.options().copyDefaults(true);
		saveConfig();
		cfile = new File(this.getDataFolder(), "config.yml");
	}
	
	@Override
	public void onDisable() {
		Bukkit.getServer().getConsoleSender().sendMessage("\u00a7cFly plugin has been disabled");
	}
	
public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {	
		
		if (!(sender instanceof Player)) {
			// Any sender that is not a player, even one running flyreload, gets only this message,
			// because this check runs before the command name is tested; "&cNo" becomes "§cNo".
			sender.sendMessage(config.getString("players-only").replaceAll("&", "\u00a7"));
			return true;
		}
		Player p = (Player)sender;
		if(cmd.getName().equalsIgnoreCase("fly")){
			if(!sender.hasPermission("fly.fly")){
				sender.sendMessage(config.getString("no-permission").replaceAll("&", "\u00a7"));
				return true;
			}
			// With no argument the sender toggles their own flight; otherwise args[0] names the
			// target and any further arguments are ignored.
			if(args.length == 0){
				if (p.getAllowFlight()) {
					p.setAllowFlight(false);
					p.sendMessage(config.getString("fly-disabled").replaceAll("&", "\u00a7"));
					return true;
				}
				if (!p.getAllowFlight()) {
					p.setAllowFlight(true);
					p.sendMessage(config.getString("fly-enabled").replaceAll("&", "\u00a7"));
					return true;
				}

			}else{
				if(!sender.hasPermission("fly.other")){
					sender.sendMessage(config.getString("no-perm-other").replaceAll("&", "\u00a7"));
					return true;
				}
				Player target = Bukkit.getServer().getPlayer(args[0]);
				// the named player is not online
				if (target == null) {
					return true;
				}
				if (target.getAllowFlight()) {
					target.setAllowFlight(false);
					// The %target% placeholder is replaced after the color swap, with the target's
					// name.
					p.sendMessage(config.getString("fly-disabled-for-other").replaceAll("&", "\u00a7").replaceAll("%target%", target.getName()));
					target.sendMessage(config.getString("fly-disabled-by-player").replaceAll("&", "\u00a7").replaceAll("%player%", p.getName()));
					return true;
				}
				if (!target.getAllowFlight()) {
					target.setAllowFlight(true);
					p.sendMessage(config.getString("fly-enabled-other").replaceAll("&", "\u00a7").replaceAll("%target%", target.getName()));
					target.sendMessage(config.getString("fly-enabled-by-player").replaceAll("&", "\u00a7").replaceAll("%player%", p.getName()));
					return true;
				}
			}
		}
		if(cmd.getName().equalsIgnoreCase("flyreload")){
			if(!sender.hasPermission("fly.reload")){
				sender.sendMessage(config.getString("no-reload-permission").replaceAll("&", "\u00a7"));
				return true;
			}
			// Replaces the shared config with a new parse of cfile, so later messages use the
			// edited text without a restart.
			config = YamlConfiguration.loadConfiguration(cfile);
			sender.sendMessage(config.getString("config-reloaded").replaceAll("&", "\u00a7"));
		}
		return true;
	}
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		// Flight is only ever granted here, never removed, for players lacking fly.auto.
		if(p.hasPermission("fly.auto")){
			p.setAllowFlight(true);
			p.sendMessage(config.getString("fly-auto-enabled").replaceAll("&", "\u00a7"));
		return;
		}
	}
}
