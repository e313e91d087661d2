// Stand-in for Bukkit's CommandSender; as it is, the server console, which has every permission.
package org.bukkit.command;

public class CommandSender {
    public boolean hasPermission(String name) {
        return true;
    }

    public void sendMessage(String message) {
        System.out.println(message);
    }
}
