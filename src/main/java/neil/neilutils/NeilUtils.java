package neil.neilutils;

import neil.neilutils.commands.GiveCommand;
import neil.neilutils.commands.GiveMyselfCommand;
import neil.neilutils.listeners.PlayerLeave;

import org.bukkit.plugin.java.JavaPlugin;

// the plugin's main class: saves the default config and hands on the commands and the leave listener

public class NeilUtils extends JavaPlugin {

    @Override
    public void onEnable() {
        saveDefaultConfig();
        getCommand("give").setExecutor(new GiveCommand());
        getCommand("givemyself").setExecutor(new GiveMyselfCommand());
        getServer().getPluginManager().registerEvents(new PlayerLeave(this), this);
    }

}
