import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.*;

class AutoSwitchMacroTest {

    @TempDir
    Path dir;

    /** A macro made in its editor for the held item: its side mouse button switches to the item, uses it once and switches back. */
    @Test
    void macroSwitchesToItsItemOnItsButtonAndBack() throws Exception {
        HostGame game = new HostGame();
        HostGame.set(game);
        game.player = new HostPlayer("player");
        game.player.inventory.set(0, new HostItemStack(HostItem.DIAMOND_SWORD, 1));
        game.player.inventory.set(4, new HostItemStack(HostItem.APPLE, 3));
        Client client = new Client(dir.resolve("config.json").toFile(), false);
        ValueHolder2.application = new Tables();
        new AppState(new SettingsManager());
        client.getModuleManager().addModule(new AutoSwitch());
        Platform.getInstance().registerHandlers();
        try {
            // Editing ends with a fresh macro for the side button (3, bound as -97) and the item in hand.
            game.player.inventory.select(4);
            DetailPanel editor = new DetailPanel(new PanelHost(), new HudModule(-97));
            new ReleaseTask(editor).execute();
            java.util.List macros = client.getRegistry().getCandidates(-97);
            assertEquals(1, macros.size());
            assertEquals("260", ((HudModule) macros.get(0)).getItemName());

            game.player.inventory.select(0);
            Platform.getInstance().checkHandler(523, 1L << 16, 0L);
            assertEquals(4, game.player.inventory.selected);
            for (int i = 0; i < 200 && game.player.inventory.selected != 0; i++) {
                Thread.sleep(10L);
            }
            assertEquals(0, game.player.inventory.selected);
            // Its wait setting is off: one use, and no wait phase with a second one.
            assertEquals(1, game.settings.key("use").pressCount);
        } finally {
            client.close();
        }
    }
}
