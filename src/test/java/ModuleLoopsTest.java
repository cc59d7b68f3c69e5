import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.jupiter.api.Assertions.*;

/** Modules whose scans ran without end or past their slots, on the running program. */
class ModuleLoopsTest {

    @TempDir
    File dir;

    /** Runs ticks and frames until done holds or the time is up. */
    private static void runUntil(RunningClient client, BooleanSupplier done, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            client.run(1);
        }
    }

    private static HostInventory openChest(HostGame game, HostItemStack... stacks) {
        HostInventory chest = new HostInventory(27);
        for (int i = 0; i < stacks.length; i++) {
            chest.set(i * 4, stacks[i]);
        }
        game.displayScreen(new HostScreen.Container("chest", chest));
        return chest;
    }

    /**
     * The chest stealer clicks the chest's window: its stacks move to the player and the chest is
     * closed. With prioritize on, a sword no better than the one held stays; with the player's
     * inventory full, the chest is closed and nothing is taken.
     */
    @Test
    void autoArmorEmptiesAChestAndStopsAtTheLastSlot() throws Exception {
        try (RunningClient client = new RunningClient(dir, game -> { })) {
            HostGame game = client.game;
            AutoArmor stealer = client.enable(AutoArmor.class);
            HostInventory chest = openChest(game, new HostItemStack(HostItem.APPLE, 5), new HostItemStack(HostItem.IRON_SWORD, 1),
                    new HostItemStack(HostItem.DIRT, 32), new HostItemStack(HostItem.IRON_HELMET, 1));
            runUntil(client, () -> game.screen == null, 10000);
            assertNull(game.screen);
            for (int i = 0; i < chest.size(); i++) {
                assertNull(chest.get(i));
            }
            assertEquals(8, game.player.inventory.firstEmpty());

            ((BooleanSetting) stealer.getSettings().get(1)).setValue(true);
            chest = openChest(game, new HostItemStack(HostItem.IRON_SWORD, 1), new HostItemStack(HostItem.APPLE, 2));
            runUntil(client, () -> game.screen == null, 10000);
            assertNotNull(chest.get(0));
            assertNull(chest.get(4));

            for (int i = 0; i < game.player.inventory.size(); i++) {
                if (game.player.inventory.get(i) == null) {
                    game.player.inventory.set(i, new HostItemStack(HostItem.STONE, 64));
                }
            }
            chest = openChest(game, new HostItemStack(HostItem.APPLE, 2));
            runUntil(client, () -> game.screen == null, 10000);
            assertNull(game.screen);
            assertNotNull(chest.get(0));
        }
    }

    /** A bed in range: the layers around it are counted and drawn (the wool beside one, the planks beside another), and the frame returns. */
    @Test
    void blockPathEspFindsABedAndReturns() {
        assertTimeoutPreemptively(Duration.ofSeconds(60), () -> {
            try (RunningClient client = new RunningClient(dir, game -> {
                game.world.setBlock(2, 65, -2, HostBlock.BED);
                game.world.setBlock(3, 65, -2, HostBlock.WOOL);
                game.world.setBlock(-6, 65, -2, HostBlock.BED);
                game.world.setBlock(-7, 65, -2, HostBlock.WOOD);
            })) {
                client.enable(BlockPathESP.class);
                BatchKey wool = new BatchKey(35, 0, 1.0F);
                runUntil(client, () -> SpriteBatches.batches.containsKey(wool), 30000);
                assertTrue(SpriteBatches.batches.containsKey(wool));
                BatchKey planks = new BatchKey(5, 0, 1.0F);
                runUntil(client, () -> SpriteBatches.batches.containsKey(planks), 5000);
                assertTrue(SpriteBatches.batches.containsKey(planks));
            }
        });
    }

    /** The block finder keeps one entry for each block it finds, pass after pass, and draws their boxes. */
    @Test
    void blockFinderKeepsOneEntryPerBlockAndDraws() throws Exception {
        try (RunningClient client = new RunningClient(dir, game -> { })) {
            TracersModule finder = client.enable(TracersModule.class);
            finder.addTarget(new ChatMessage("15", Color.RED.getRGB()));
            finder.addTarget(new ChatMessage("54", Color.GREEN.getRGB()));
            List found = TracersModule.getPrimaryRenderer(finder).getResults();
            runUntil(client, () -> found.size() >= 2, 10000);
            runUntil(client, () -> false, 1000);
            assertEquals(2, found.size());
            // The boxes' faces take the entry's colour; only their edges take its darker shade.
            BufferedImage image = BridgeValuesTest.frame();
            int face = 0, edge = 0;
            for (int x = 0; x < image.getWidth(); x++) {
                for (int y = 0; y < image.getHeight(); y++) {
                    Color c = new Color(image.getRGB(x, y));
                    if (c.getGreen() < 30 && c.getBlue() < 30) {
                        face += c.getRed() > 240 ? 1 : 0;
                        edge += c.getRed() > 160 && c.getRed() < 200 ? 1 : 0;
                    }
                }
            }
            assertTrue(face > edge, face + " face pixels, " + edge + " edge pixels");
        }
    }
}
