// Stand-in for Bukkit's Material: a few materials with their real maximum stack sizes.
package org.bukkit;

public enum Material {
    STONE(64), DIAMOND(64), ENDER_PEARL(16), DIAMOND_SWORD(1);

    private final int maxStackSize;

    Material(int maxStackSize) {
        this.maxStackSize = maxStackSize;
    }

    public int getMaxStackSize() {
        return maxStackSize;
    }

    public static Material matchMaterial(String name) {
        for (Material material : values()) {
            if (material.name().equalsIgnoreCase(name)) {
                return material;
            }
        }
        return null;
    }
}
