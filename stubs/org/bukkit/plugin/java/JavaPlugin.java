// Stand-in for Bukkit's JavaPlugin: the server hands it its data folder and enables it.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private File config;

    public void enable(File dataFolder) {
        config = new File(dataFolder, "config.yml");
        onEnable();
    }

    public void onEnable() {
    }

    public Server getServer() {
        return Bukkit.getServer();
    }

    public Command getCommand(String name) {
        return getServer().getPluginCommand(name);
    }

    public void saveDefaultConfig() {
        try {
            if (!config.exists()) {
                Files.createDirectories(config.getParentFile().toPath());
                Files.copy(getClass().getResourceAsStream("/config.yml"), config.toPath());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // read from the file on each call
    public FileConfiguration getConfig() {
        // Bukkit instead keeps the loaded config until reloadConfig is called, and fills in
        // missing keys from the jar's config.yml.
        try (Reader reader = Files.newBufferedReader(config.toPath())) {
            return new Yaml().loadAs(reader, FileConfiguration.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
