package neil.neilutils.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/*
The give command executor.
The give command comes with permission control, and can give any item to anybody.
 */

public class GiveCommand implements CommandExecutor {
    /**
     * Any false return makes Bukkit also show the command's usage text from plugin.yml, so every
     * error path here sends its own message and then that usage.
     */
    public boolean onCommand(CommandSender sender, Command cmdObj, String label, String[] args) {

        if (sender.hasPermission("neilutils.give")) { // permission node
            // The target player is first, then the item name, then an optional count. Any other
            // count of arguments only gets the usage line.
            if(args.length >= 2 && args.length <= 3) { /* if there are two or three arguments. given that the first one should
                                                            be the target player, then the item, and possibly the number of items */

                Player player = Bukkit.getServer().getPlayer(args[0]); // gets the player
                if (player == null) { // if the player does not exist or is offline
                    sender.sendMessage(ChatColor.RED + "Error: Player not found.");
                    return false;
                }

                if (Material.matchMaterial(args[1]) == null) { // checks if the item exists
                    sender.sendMessage(ChatColor.RED + "Error: Unknown item name: " + args[1]);
                    return false;
                }

                // The null check above guarantees a material here. A new stack holds one item
                // until a count is set.
                ItemStack item = new ItemStack(Material.matchMaterial(args[1]));

                // The count must parse as an int, be at least 1, and be no more than this
                // material's stack size. With a stack size of 64, "64" passes and "0" and "65"
                // fail.
                if(args.length == 3) {

                    // checks if given value is a number
                    try {
                        // This parse only detects bad input and its value is discarded. Text
                        // outside the int range also throws here.
                        Integer.valueOf(args[2]);
                    } catch (NumberFormatException e) {
                            sender.sendMessage(ChatColor.RED + "Error: That is not a number!");
                            return false;
                    }

                    // checks if given amount is over zero
                    if ((Integer.valueOf(args[2])) < 1) {
                        sender.sendMessage(ChatColor.RED + "Error: Number of items must be more than one!");
                        return false;
                    }
                    // checks if given amount is not over the item's maximum stack size
                    if (Integer.valueOf(args[2]) > (item.getMaxStackSize())) {
                        sender.sendMessage(ChatColor.RED + "Error: That is number is more than the max stack size!");
                        return false;
                    }
                }

                if(args.length == 3) { // if there is a number supplied
                    // args[2] already parsed above, so parseInt cannot throw here.
                    item.setAmount(Integer.parseInt(args[2]));
                    player.getInventory().addItem(item); // item give
                    // The message repeats the raw arguments as typed, not the matched material or
                    // the player's exact name.
                    sender.sendMessage(ChatColor.DARK_AQUA + "Giving " + ChatColor.AQUA + args[2] + " "
                            + ChatColor.DARK_AQUA + "of " + ChatColor.AQUA + args[1] + " " + ChatColor.DARK_AQUA + "to "
                            + ChatColor.AQUA + args[0]);
                    return true; // success
                } else { // if there is just the player and item
                    player.getInventory().addItem(item); // item give
                    sender.sendMessage(ChatColor.DARK_AQUA + "Giving " + ChatColor.AQUA + "1 " + ChatColor.DARK_AQUA
                            + "of " + ChatColor.AQUA + args[1] + " " + ChatColor.DARK_AQUA + "to " + ChatColor.AQUA
                            + args[0]);
                    return true; //success
                }

            } else {
                sender.sendMessage(ChatColor.DARK_AQUA + "Command usage: /give <player> <item> <number>");
                return false;
            }
        } else {

            sender.sendMessage("You do not have permission to execute this command!");
            return false;

        }
    }
}
