import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.opengl.GL11;

/**
 * Modules on the running client get from the bridge what their lines read: the crosshair's entity,
 * an entity's motion, id, pitch and kept box, the wait in milliseconds, and a GL state left as found.
 */
class BridgeValuesTest {

    /** Runs ticks and frames until the condition holds or two seconds pass (some modules run on their own threads). */
    private static boolean await(RunningClient client, BooleanSupplier condition) throws Exception {
        for (long end = System.currentTimeMillis() + 2000L; System.currentTimeMillis() < end; Thread.sleep(10L)) {
            client.run(1);
            if (condition.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    /** The window's pixels as last shown. */
    static BufferedImage frame() throws Exception {
        return new Robot().createScreenCapture(new Rectangle(0, 0, 854, 480));
    }

    static boolean red(BufferedImage image, int x, int y) {
        int rgb = image.getRGB(x, y);
        return (rgb >> 16 & 255) > 150 && (rgb >> 8 & 255) < 100 && (rgb & 255) < 100;
    }

    @Test
    void autoWeaponTakesTheFastestToolForABlockAndTheBestWeaponForAPlayer(@TempDir File dir) throws Exception {
        try (RunningClient client = new RunningClient(dir, g -> g.player.inventory.select(2))) {
            HostGame game = client.game;
            AutoWeapon weapon = client.enable(AutoWeapon.class);
            // Looking at the grass: the pickaxe digs it fastest.
            assertTrue(await(client, () -> game.player.inventory.selected == 1));

            ((BooleanSetting) weapon.getSettings().get(0)).setValue(Boolean.TRUE);
            for (HostEntity e : game.world.entities) {
                if ("Steve".equals(e.name)) {
                    e.setPosition(0.5, 65.0, 2.5);
                }
            }
            game.player.pitch = 0.0F;
            // Steve under the crosshair: the diamond sword.
            assertTrue(await(client, () -> game.player.inventory.selected == 0));
            // Its timer thread outlives the client; off, it stays idle.
            weapon.setEnabled(false);
        }
    }

    @Test
    void modulesReadAnEntitysMotionPitchAndKeptBox(@TempDir File dir) throws Exception {
        try (RunningClient client = new RunningClient(dir, g -> g.player.inventory.select(3))) {
            HostGame game = client.game;
            // The slot report follows the player while its box stays the same object.
            client.enable(PlayerTagModule.class);
            client.run(3);
            assertTrue(Client.instance.getRenderer().getOutlineRenderer().isReady());

            // Looking a little down, the bow's arc starts along the look, at the crosshair, not flat
            // above it, and ends where it meets the ground.
            game.player.pitch = 10.0F;
            BowTrajectoryModule bow = client.enable(BowTrajectoryModule.class);
            ((BooleanSetting) bow.getSettings().get(3)).setValue(Boolean.TRUE);
            client.run(2);
            BufferedImage pixels = frame();
            int top = 480;
            for (int y = 0; y < 480; y++) {
                for (int x = 0; x < 854 && top == 480; x++) {
                    if (red(pixels, x, y)) {
                        top = y;
                    }
                }
            }
            assertTrue(top > 200 && top < 480, "arc's top row " + top);

            // Standing still, the anti-AFK presses a key once its wait is over.
            AntiAfk afk = client.enable(AntiAfk.class);
            Field wait = AntiAfk.class.getDeclaredField("itemTimer");
            wait.setAccessible(true);
            ((Timer2) wait.get(afk)).postpone(-1000000);
            client.run(2);
            assertTrue(game.settings.keys.values().stream().anyMatch(k -> k.pressCount > 0));

            // A turn on the marker layer steps the pitch with the yaw, a third as far to 90° by 30°.
            game.player.yaw = 0.0F;
            game.player.pitch = 0.0F;
            MarkerLayer.INSTANCE.setMarker(new RotationController(90.0F, 30.0F));
            client.run(1);
            MarkerLayer.INSTANCE.setMarker(null);
            assertTrue(game.player.yaw > 0.0F && game.player.yaw < 90.0F, "yaw " + game.player.yaw);
            assertEquals(game.player.yaw / 3.0F, game.player.pitch, 0.05F);
        }
    }

    /** The first row from the top of the window's middle column that is not sky. */
    private static int top(BufferedImage image) {
        int y = 0;
        while (image.getRGB(427, y) == image.getRGB(427, 0)) {
            ++y;
        }
        return y;
    }

    @Test
    void playerEspDrawsItsTagAboveThePlayersHead(@TempDir File dir) throws Exception {
        try (RunningClient client = new RunningClient(dir, g -> {
            g.player.pitch = 0.0F;
            g.world.getPlayers().stream().filter(p -> p != g.player).forEach(p -> p.setPosition(0.5, 65.0, 4.5));
        })) {
            client.run(2);
            int head = top(frame());
            client.enable(PlayerEsp.class);
            client.run(2);
            assertTrue(top(frame()) < head - 10);
        }
    }

    @Test
    void autoSwitchWaitsItsMillisecondsBeforeSwitchingBack(@TempDir File dir) throws Exception {
        try (RunningClient client = new RunningClient(dir, g -> g.player.inventory.select(3))) {
            HostGame game = client.game;
            new ReleaseTask(new DetailPanel(new PanelHost(), new HudModule(-97))).execute();
            ((HudModule) Client.instance.getRegistry().getCandidates(-97).get(0)).getPrimaryRange().setBounds(new Double[] {600.0, 600.0});
            game.player.inventory.select(0);
            Platform.getInstance().checkHandler(523, 1L << 16, 0L);
            assertEquals(3, game.player.inventory.selected);
            Thread.sleep(300L);
            assertEquals(3, game.player.inventory.selected);
            assertTrue(await(client, () -> game.player.inventory.selected == 0));
        }
    }

    @Test
    void boxAndPlayerEspDrawOnTheBlockAndLeaveTheGlStateAsFound(@TempDir File dir) throws Exception {
        try (RunningClient client = new RunningClient(dir, g -> { })) {
            client.enable(BoxEsp.class);
            client.run(2);
            // The box's top face lies on the grass under the crosshair, and the depth buffer is written again.
            assertTrue(red(frame(), 427, 240));
            assertTrue(GL11.glGetBoolean(GL11.GL_DEPTH_WRITEMASK));

            client.enable(PlayerEsp.class);
            client.run(30);
            assertEquals(1, GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH));
        }
    }
}
