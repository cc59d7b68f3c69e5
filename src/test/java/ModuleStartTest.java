import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * What the modules read from the classes they were started with: each module registered as it is
 * built, the health on a player's tag, and the attack-key state AutoWeapon keeps.
 */
class ModuleStartTest {

    /** Steve stands in front of the player, in the crosshair, with 13 health. */
    private static void steveInFront(HostGame game) {
        game.player.pitch = 0.0F;
        for (HostPlayer other : game.world.getPlayers()) {
            if (other != game.player) {
                other.setPosition(0.5, 65.0, 2.5);
                other.health = 13.0F;
            }
        }
    }

    @Test
    void playerTagModuleFindsTheTrackersBuiltBeforeIt(@TempDir File dir) throws Exception {
        try (RunningClient client = new RunningClient(dir, ModuleStartTest::steveInFront)) {
            client.run(1);
            PlayerTagModule tags = Client.instance.getModuleManager().getModule(PlayerTagModule.class);
            assertEquals("Steve", tags.getTarget().getName());
        }
    }

    @Test
    void playerTagShowsThePlayersHealth(@TempDir File dir) throws Exception {
        try (RunningClient client = new RunningClient(dir, ModuleStartTest::steveInFront)) {
            PlayerEsp esp = client.enable(PlayerEsp.class);
            List<Double> shown = new ArrayList<>();
            Field formatter = PlayerEsp.class.getDeclaredField("numberFormatter");
            formatter.setAccessible(true);
            formatter.set(esp, new DecimalFormatter(1) {
                @Override
                public String formatDouble(double value) {
                    shown.add(value);
                    return super.formatDouble(value);
                }
            });
            client.run(1);
            // 13 health is 6.5 hearts.
            assertTrue(shown.contains(6.5), shown.toString());

            // With the teams setting off, a player has no team colour, and the tag is still drawn.
            Client.instance.getTeamManager().enabled.setValue(false);
            shown.clear();
            client.run(1);
            assertTrue(shown.contains(6.5), shown.toString());

            // Hiding the invisible keeps the visible player on the ground tagged, and drops him once invisible.
            Field hideInvisible = PlayerEsp.class.getDeclaredField("hideInvisible");
            hideInvisible.setAccessible(true);
            ((BooleanSetting) hideInvisible.get(esp)).setValue(true);
            shown.clear();
            client.run(1);
            assertTrue(shown.contains(6.5), shown.toString());
            client.game.world.getPlayers().stream().filter(p -> p != client.game.player).forEach(p -> p.invisible = true);
            shown.clear();
            client.run(1);
            assertTrue(shown.isEmpty(), shown.toString());
        }
    }

    @Test
    void autoWeaponKeepsWhetherTheAttackKeyWasHeld(@TempDir File dir) throws Exception {
        try (RunningClient client = new RunningClient(dir, game -> { })) {
            AutoWeapon weapon = client.enable(AutoWeapon.class);
            Field wasActive = AutoWeapon.class.getDeclaredField("wasActive");
            wasActive.setAccessible(true);
            // AutoWeapon updates on its own timer, every 50 ms.
            for (boolean held : new boolean[] { true, false }) {
                client.game.settings.key("attack").pressed = held;
                for (int i = 0; i < 40 && wasActive.getBoolean(weapon) != held; i++) {
                    Thread.sleep(50L);
                }
                assertEquals(held, wasActive.getBoolean(weapon));
            }
        }
    }
}
