package neil.neilutils.commands;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/*
The give myself command executor.
The give command comes with permission control and can
only give items to the person who executed the command.
 */

public class GiveMyselfCommand implements CommandExecutor {

    /**
     * This command returns true on every path, so Bukkit never shows its usage text.
     */
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if (sender instanceof Player) {
            Player player = (Player) sender;

            if (player.hasPermission("neilutils.give")) {
                if (args.length == 0) {
                    sender.sendMessage(ChatColor.DARK_AQUA + "Command usage: /givemyself <item> <number>");
                    return true;
                }

                // checks if item exists
                if (Material.matchMaterial(args[0]) == null) {
                    sender.sendMessage(ChatColor.RED + "Error: Unknown item name: " + args[0]);
                    return true;
                }

                ItemStack item = new ItemStack(Material.matchMaterial(args[0]));

                // A count is read only with exactly two arguments. With three or more, one item is
                // given and the extras are ignored.
                if(args.length == 2) {

                    // checks if given value is a number
                    try {
                        Integer.valueOf(args[1]);
                    } catch (NumberFormatException e) {
                        sender.sendMessage(ChatColor.RED + "Error: That is not a number!");
                        return true;
                    }

                    // checks if given amount is over zero
                    if ((Integer.valueOf(args[1])) < 1) {
                        sender.sendMessage(ChatColor.RED + "Error: Number of items must be more than one!");
                        return true;
                    }

                    // checks if given amount is not over the item's maximum stack size
                    if (Integer.valueOf(args[1]) > (item.getMaxStackSize())) {
                        sender.sendMessage(ChatColor.RED + "Error: That is number is more than the max stack size!");
                        return true;
                    }
                }

                if(args.length == 2) {
                    item.setAmount(Integer.parseInt(args[1]));
                    player.getInventory().addItem(item); // simple inventory add
                    sender.sendMessage(ChatColor.DARK_AQUA + "Giving " + ChatColor.AQUA + args[1] + " "
                            + ChatColor.DARK_AQUA + "of " + ChatColor.AQUA + args[0]);
                    return true;
                } else {
                    player.getInventory().addItem(item); // simple inventory add
                    sender.sendMessage(ChatColor.DARK_AQUA + "Giving " + ChatColor.AQUA + "1 " + ChatColor.DARK_AQUA
                            + "of " + ChatColor.AQUA + args[0]);
                    return true;
                }
            }
        }

        else {
            // Senders that are not players get no message.
            return true; // console senders are ignored
        }

        // This is reached only by players without the permission node, who get no message.
        return true;

    }

}
