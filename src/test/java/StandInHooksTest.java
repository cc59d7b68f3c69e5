import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.ByteBuffer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

/** Modules whose job rests on a hook or key of the game, as the stand-in game fires and takes them. */
class StandInHooksTest {

    @TempDir
    File dir;

    private static HostEntity named(HostGame game, String name) {
        return game.world.entities.stream().filter(e -> e.name.equals(name)).findFirst().get();
    }

    /** Chams' coloured mode draws each living entity itself and leaves it visible for the next frame. */
    @Test
    void chamsColoursTheLivingEntitiesAndLeavesThemVisible() throws Exception {
        try (RunningClient client = new RunningClient(dir, game -> { })) {
            Chams chams = client.enable(Chams.class);
            ((BooleanSetting) chams.getSettings().get(1)).setValue(true);
            client.run(3);
            for (String name : new String[] { "Steve", "cow", "zombie" }) {
                assertFalse(named(client.game, name).invisible, name);
            }
        }
    }

    /** XRay leaves out every block but the ores, and shows an ore under the ground. */
    @Test
    void xrayShowsOnlyTheOreUnderTheGround() throws Exception {
        try (RunningClient client = new RunningClient(dir, game -> game.world.setBlock(0, 63, 4, HostBlock.ORE))) {
            client.enable(XRay.class);
            client.run(1);
            // The crosshair looks down at the grass of 0, 64, 4; the ore lies under it.
            ByteBuffer pixel = BufferUtils.createByteBuffer(4);
            GL11.glReadBuffer(GL11.GL_BACK);
            GL11.glReadPixels(Display.getWidth() / 2, Display.getHeight() / 2, 1, 1, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixel);
            assertEquals(0x8A8A8A, (pixel.get(0) & 255) << 16 | (pixel.get(1) & 255) << 8 | pixel.get(2) & 255);
        }
    }

    /** PathTracer follows a player from the server's packets and draws where he has been. */
    @Test
    void pathTracerDrawsThePathOfAMovingPlayer() throws Exception {
        try (RunningClient client = new RunningClient(dir, game -> named(game, "Steve").motionX = -0.1)) {
            client.enable(PathTracer.class);
            client.run(5);
            int[] drawn = new int[1];
            EntityRenderer renderer = new EntityRenderer() {
                @Override
                public void renderAt(LayoutProxy model, double x, double y, double z, float yaw, float partialTicks) {
                    drawn[0]++;
                }
            };
            new SpriteEntity(new Entity(named(client.game, "Steve")), renderer, 0.5F).dispatch();
            assertEquals(1, drawn[0]);
        }
    }

    /** ConnectionModule's walk brings the player to its target: the forward key walks it along its yaw. */
    @Test
    void connectionModuleWalksThePlayerToItsTarget() throws Exception {
        try (RunningClient client = new RunningClient(dir, game -> { })) {
            client.run(1);
            ConnectionModule.instance.setSession(new ReachCheck(3.5, -2.5));
            client.run(40);
            assertEquals(3.5, client.game.player.x, 0.2);
            assertEquals(-2.5, client.game.player.z, 0.2);
        }
    }

    /** AutoArmor2 opens the inventory with its key and throws the worse of two helmets out. */
    @Test
    void autoArmor2ThrowsTheWorseHelmetOut() throws Exception {
        HostItemStack worn = new HostItemStack(HostItem.IRON_HELMET, 1);
        worn.damage = 100;
        try (RunningClient client = new RunningClient(dir, game -> {
            game.player.inventory.set(9, new HostItemStack(HostItem.IRON_HELMET, 1));
            game.player.inventory.set(10, worn);
        })) {
            client.enable(AutoArmor2.class);
            java.util.function.BooleanSupplier thrown = () -> client.game.world.entities.stream()
                    .anyMatch(e -> e instanceof HostItemEntity && ((HostItemEntity) e).stack == worn);
            for (int i = 0; i < 100 && !thrown.getAsBoolean(); i++) {
                client.run(1);
                Thread.sleep(20L);
            }
            assertTrue(thrown.getAsBoolean());
            assertEquals(HostItem.IRON_HELMET, client.game.player.inventory.get(9).item);
        }
    }
}
