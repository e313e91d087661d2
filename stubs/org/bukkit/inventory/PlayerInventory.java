// Stand-in for Bukkit's PlayerInventory: keeps what is given.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;

public class PlayerInventory extends ArrayList<ItemStack> {
    public void addItem(ItemStack... added) {
        addAll(Arrays.asList(added));
    }
}
