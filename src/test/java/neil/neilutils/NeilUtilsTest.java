/*
 * Drives the plugin through the stub server's console and checks what each command or quit prints.
 * Before each test the old config is deleted, a new Server loads the plugin with its data folder
 * under target/plugins, and Steve joins as an op and Alex as a plain player. The run helper
 * captures everything one console line prints, and inv lines list the stacks a player holds.
 */
package neil.neilutils;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class NeilUtilsTest {
    /**
     * Deleted first so each test starts from the default config, not from a leave message written
     * by another test.
     */
    private static final Path CONFIG = Paths.get("target/plugins/NeilUtils/config.yml");
    private static final String USAGE = "/give <player> <item> [number]\n";
    private Server server;

    @Before
    public void start() throws Exception {
        Files.deleteIfExists(CONFIG);
        server = new Server(new File("target/plugins"));
        run("join Steve op");
        run("join Alex");
    }

    /**
     * Output is captured as UTF-8 so the § colour characters compare intact, and System.out is put
     * back afterwards.
     */
    private String run(String line) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        server.run(line);
        System.setOut(out);
        return printed.toString("UTF-8");
    }

    @Test
    public void consoleGivesItems() throws Exception {
        assertEquals("§3Giving §b5 §3of §bdiamond §3to §bAlex\n", run("give Alex diamond 5"));
        assertEquals("§3Giving §b1 §3of §bSTONE §3to §balex\n", run("give alex STONE"));
        assertEquals("[5 DIAMOND, 1 STONE]\n", run("inv Alex"));
    }

    @Test
    public void opGivesThemself() throws Exception {
        assertEquals("[to Steve] §3Giving §b16 §3of §bender_pearl\n", run("as Steve givemyself ender_pearl 16"));
        assertEquals("[16 ENDER_PEARL]\n", run("inv Steve"));
    }

    @Test
    public void quitMessageComesFromConfig() throws Exception {
        assertEquals("§eSteve left the game\n", run("quit Steve"));
        // The stub's getConfig rereads this file on each call, so the very next quit already uses
        // the new message.
        Files.write(CONFIG, "leave-message: '&C[player] &lis gone'".getBytes());
        assertEquals("§CAlex §lis gone\n", run("quit Alex"));
    }

    @Test
    public void giveErrorsAreFollowedByUsage() throws Exception {
        // The usage after each error is sent by the stub Command only when onCommand returns
        // false.
        assertEquals("§cError: Player not found.\n" + USAGE, run("give Bob stone"));
        assertEquals("§cError: Unknown item name: dirt\n" + USAGE, run("give Alex dirt"));
        assertEquals("§cError: That is not a number!\n" + USAGE, run("give Alex stone x"));
        assertEquals("§cError: Number of items must be more than one!\n" + USAGE, run("give Alex stone 0"));
        assertEquals("§cError: That is number is more than the max stack size!\n" + USAGE, run("give Alex ender_pearl 17"));
        assertEquals("§3Command usage: /give <player> <item> <number>\n" + USAGE, run("give Alex stone 1 2"));
        // Alex is not an op, and the stub Player uses the op flag as its only permission check.
        assertEquals("[to Alex] You do not have permission to execute this command!\n[to Alex] " + USAGE,
                run("as Alex give Alex stone"));
        assertEquals("[]\n", run("inv Alex"));
    }

    @Test
    public void giveMyselfErrors() throws Exception {
        assertEquals("[to Steve] §3Command usage: /givemyself <item> <number>\n", run("as Steve givemyself"));
        assertEquals("[to Steve] §cError: Unknown item name: dirt\n", run("as Steve givemyself dirt"));
        assertEquals("[to Steve] §cError: That is number is more than the max stack size!\n",
                run("as Steve givemyself diamond_sword 2"));
        assertEquals("", run("as Alex givemyself stone") + run("givemyself stone"));
        assertEquals("[][]", (run("inv Steve") + run("inv Alex")).replace("\n", ""));
    }
}
