import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The client started as the stand-in game starts it (a display in its window, under Xvfb): a tick
 * and a frame run, and the GUI key switches ModuleScreen on through the window messages.
 */
class ClientStartTest {

    @Test
    void startsRunsATickAndAFrameAndOpensTheGuiByItsKey(@TempDir File dir) throws Exception {
        Natives.assume();
        HostMain host = new HostMain();
        try {
            host.open();
            host.start(new File(dir, "client.json"));
            assertTrue(Client.ready);
            ModuleManager modules = Client.instance.getModuleManager();
            for (Class type : new Class[] { AntiAfk.class, AutoSwitch.class, ModuleScreen.class, PlayerTagModule.class,
                    TracersModule.class, ZoomModule.class, RenderModule.class, TimedValueModule.class }) {
                assertNotNull(modules.getModule(type), type.getName());
            }
            // The internal modules run from the start; Notifier switches itself off.
            assertTrue(modules.isModuleEnabled(AutoSwitch.class));
            assertTrue(modules.isModuleEnabled(ModuleFinder.class));
            assertFalse(modules.isModuleEnabled(Notifier.class));

            long before = HostGame.get().world.totalTime;
            host.runTick();
            host.render(0.5F);
            assertEquals(before + 1, HostGame.get().world.totalTime);
            assertEquals(1, HostGame.get().frames);

            // Right Shift down (Win32 WM_KEYDOWN, VK_RSHIFT): ModuleScreen's bind opens it, its
            // onToggle frees the cursor, and the key is kept from the game.
            assertTrue(HostGame.get().cursorGrabbed);
            assertTrue(Platform.getInstance().checkHandler(256, 161, 0));
            assertTrue(modules.isModuleEnabled(ModuleScreen.class));
            assertFalse(HostGame.get().cursorGrabbed);
            assertTrue(KeyUtil.isKeyDown(161));
            Platform.getInstance().checkHandler(257, 161, 0);
            assertFalse(KeyUtil.isKeyDown(161));
        } finally {
            host.stop();
        }
        assertTrue(Client.instance.isShutdown());
    }
}
