import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.io.File;
import java.nio.file.Files;
import java.util.function.BiFunction;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Modules and windows joined to the running client, each seen through what the program does. */
class ModuleJoinsTest {
    @TempDir
    File dir;

    /** The player looks at Steve, three blocks ahead. */
    private static void aimAtSteve(HostGame game) {
        for (HostEntity entity : game.world.entities) {
            if (entity instanceof HostPlayer && entity != game.player) {
                entity.x = game.player.x;
                entity.z = game.player.z + 3.0;
            }
        }
        game.player.yaw = 0.0F;
        game.player.pitch = 0.0F;
        game.updatePointed(4.5);
    }

    /** Runs ticks and frames for that many milliseconds. */
    private static void runFor(RunningClient client, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            client.run(1);
        }
    }

    private static void eventually(RunningClient client, BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); ++i) {
            runFor(client, 50L);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    void autoClickerPressesTheAttackKeyAtItsRateWhileItsRunSettingIsOn() throws Exception {
        try (RunningClient client = new RunningClient(dir, ModuleJoinsTest::aimAtSteve)) {
            HostKey attack = client.game.settings.key("attack");
            BooleanSetting run = (BooleanSetting) Client.instance.getModuleManager().getModule(ModuleSettings.class).getSettings().get(8);
            run.setValue(true);
            long start = System.currentTimeMillis();
            // The game takes the presses at its next tick: they are counted after each frame.
            int presses = 0;
            while (System.currentTimeMillis() < start + 1000L) {
                client.run(1);
                presses += attack.pressCount;
            }
            // The speed setting's range is 6 to 13 clicks a second.
            assertTrue(presses > 0 && presses <= 13 * (System.currentTimeMillis() - start) / 1000 + 1, presses + " presses");
            run.setValue(false);
            client.run(2);
            runFor(client, 300L);
            assertEquals(0, attack.pressCount);
        }
    }

    /** A job of the running client, logged in to a stand-in server of its own. */
    private interface Online {
        void run(RunningClient client) throws Exception;
    }

    private void online(Consumer<HostGame> setup, Online job) throws Exception {
        StubSocialServer server = new StubSocialServer().start(0);
        String link = System.getProperty("client.server");
        System.setProperty("client.server", "tcp://localhost:" + server.getPort());
        try (RunningClient client = new RunningClient(dir, setup)) {
            eventually(client, () -> !Client.instance.getWorld().isLoading());
            job.run(client);
        } finally {
            if (link == null) {
                System.clearProperty("client.server");
            } else {
                System.setProperty("client.server", link);
            }
            server.stop();
        }
    }

    /** The ping module's key pressed that many times: each press asks once (the next ones move the marker), then the marker ends. */
    private static Online pings(int presses) {
        return client -> {
            int asked = Cache.pathCache.size();
            runFor(client, 300L);
            assertEquals(asked, Cache.pathCache.size());
            // The module's key joins the game's controls at the first tick that polls it.
            String name = Client.instance.getModuleManager().getModule(PathRequester.class).getName();
            eventually(client, () -> client.game.settings.key(name) != null);
            HostKey key = client.game.settings.key(name);
            for (int press = 0; press < presses; ++press) {
                key.setPressed(true);
                key.setPressed(false);
                runFor(client, 300L);
                assertEquals(asked + 1, Cache.pathCache.size());
            }
            eventually(client, () -> Cache.pathCache.size() == asked);
        };
    }

    @Test
    void theLocationPingIsAskedOncePerPressOfItsKeyAndItsMarkerRipplesAndEnds() throws Exception {
        online(ModuleJoinsTest::aimAtSteve, pings(2));
    }

    @Test
    void alonePointingAtTheSkyAPressPingsThePlayerHimself() throws Exception {
        online(game -> {
            game.world.entities.removeIf(entity -> entity instanceof HostPlayer && entity != game.player);
            game.player.pitch = -90.0F;
            game.updatePointed(4.5);
        }, pings(1));
    }

    @Test
    void aFriendsPingAtABlockIsDrawnOverIt() throws Exception {
        // The player looks at the wooden block ahead.
        online(game -> game.player.pitch = 13.0F, client -> {
            BiFunction<String, Object[], Object> kim = SocialClient.other();
            kim.apply("logIn", new Object[] {"kim"});
            long id = (Long) kim.apply("id", new Object[0]);
            kim.apply("requestByName", new Object[] {Client.instance.getSession().getSelf().getDisplayName()});
            Friend friend = Client.instance.getSession().getFriends().getOrCreateFriend(id);
            eventually(client, () -> Client.instance.getSession().getFriendList().getPending().contains(friend));
            SocialClient.reply(c -> ClientServices.getInstance().sendStatusRequest(id, true, c));
            assertFalse(BridgeValuesTest.red(BridgeValuesTest.frame(), 427, 240));
            assertTrue((Boolean) kim.apply("ping", new Object[] {0, 65, 5}));
            eventually(client, () -> Cache.instance.find(friend) != null);
            client.run(2);
            assertTrue(BridgeValuesTest.red(BridgeValuesTest.frame(), 427, 240));
            kim.apply("stop", new Object[0]);
        });
    }

    @Test
    void theStartLeavesTheSettingsFileAsItWasAndTheCloseWritesValuesAsText() throws Exception {
        File file = new File(dir, "client.json");
        Files.write(file.toPath(), "[]".getBytes());
        try (RunningClient client = new RunningClient(dir, game -> { })) {
            client.run(1);
            assertTrue("[]".equals(new String(Files.readAllBytes(file.toPath()))), "the start wrote the settings file");
        }
        String store = Strings.getString(1394);
        int stores = 0;
        for (JsonElement element : JsonParser.parseString(new String(Files.readAllBytes(file.toPath()))).getAsJsonArray()) {
            JsonObject object = element.getAsJsonObject();
            if (object.has(store)) {
                assertEquals(object.get(store).toString(), object.get(Strings.get(839)).getAsString());
                ++stores;
            }
        }
        assertTrue(stores > 0);
    }

    @Test
    void theClickGuiOpensOnItsKeyAndDraws() throws Exception {
        try (RunningClient client = new RunningClient(dir, game -> { })) {
            // The stacked layout: the flow layout ends in the GameScreen the layout constraints leave unbuilt.
            ModuleScreen.instance.layoutMode.selectIndex(1);
            Platform.getInstance().checkHandler(256, 161, 0);
            Platform.getInstance().checkHandler(257, 161, 0);
            assertTrue(ModuleScreen.instance.isEnabled());
            client.run(2);
            assertTrue(ModuleScreen.instance.getCurrentGroup() != null);
        }
    }

    @Test
    void shiftClicksStepAColourSliderThroughItsFourChannels() throws Exception {
        try (RunningClient client = new RunningClient(dir, game -> { })) {
            // The labelled slider holds the one that takes the clicks.
            ColorModeSlider slider = (ColorModeSlider) ColorSetting.fromColor(new BoxEsp(), "colour", Color.RED).getComponent().linkedSlider;
            Platform.getInstance().checkHandler(256, 160, 0);
            for (int mode : new int[] {1, 2, 3, 0}) {
                assertTrue(slider.mouseClicked(0, 0, 0));
                assertEquals(mode, slider.getMode());
            }
            Platform.getInstance().checkHandler(257, 160, 0);
        }
    }
}
