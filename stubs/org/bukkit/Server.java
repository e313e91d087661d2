// Stand-in for a Minecraft server and its console: loads the plugin of plugin.yml and runs typed lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final Map<String, Command> commands = new HashMap<>();
    private final Map<String, Player> players = new HashMap<>();
    private final PluginManager pluginManager = new PluginManager();

    /**
     * Unlike a Bukkit server, which loads each plugin jar in its plugins folder, only the plugin
     * named by plugin.yml on the classpath is created and enabled.
     */
    @SuppressWarnings("unchecked")
    public Server(File pluginsFolder) throws ReflectiveOperationException {
        Bukkit.server = this;
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        ((Map<String, Map<String, String>>) description.get("commands"))
                .forEach((name, command) -> commands.put(name, new Command(command.get("usage"))));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.enable(new File(pluginsFolder, (String) description.get("name")));
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            try {
                server.run(line);
            } catch (Exception e) {
                System.out.println(e);
            }
        }
    }

    public void run(String line) throws ReflectiveOperationException {
        String[] words = line.trim().split(" +");
        switch (words[0]) {
            case "join":
                players.put(words[1].toLowerCase(), new Player(words[1], words.length > 2 && words[2].equals("op")));
                break;
            case "as":
                dispatch(getPlayer(words[1]), Arrays.copyOfRange(words, 2, words.length));
                break;
            case "inv":
                System.out.println(getPlayer(words[1]).getInventory());
                break;
            case "quit":
                Player player = players.remove(words[1].toLowerCase());
                PlayerQuitEvent event = new PlayerQuitEvent(player, player.getDisplayName() + " left the game");
                pluginManager.callEvent(event);
                System.out.println(event.getQuitMessage());
                break;
            default:
                dispatch(new CommandSender(), words);
        }
    }

    private void dispatch(CommandSender sender, String[] words) {
        Command command = commands.get(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command.");
        } else {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    public Player getPlayer(String name) {
        // Only a whole name matches, ignoring case; Bukkit also accepts the start of a name.
        return players.get(name.toLowerCase());
    }

    public Command getPluginCommand(String name) {
        return commands.get(name);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }
}
