/*
 * Listens for player quits, fills the configured template with the leaving player's display name
 * and turns '&' codes into chat colors.
 */
package neil.neilutils.listeners;

import neil.neilutils.NeilUtils;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

// sets the quit message from the configured leave message

public class PlayerLeave implements Listener {

    NeilUtils plugin;

    public PlayerLeave(NeilUtils plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent event) {

        Player player = event.getPlayer();
        String leavemessage = plugin.getConfig().getString("leave-message");
        // Each "[player]" is replaced, so "&e[player] left" for Steve becomes "&eSteve left"
        // before color translation.
        String newleavemessage = leavemessage.replace("[player]", player.getDisplayName());
        event.setQuitMessage(ChatColor.translateAlternateColorCodes('&', newleavemessage));

    }

}
