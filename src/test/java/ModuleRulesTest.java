import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Path;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

/** Modules' own handlers, reached by the events the stand-in game fires, with no display. */
class ModuleRulesTest {

    @TempDir
    Path dir;
    HostGame game;
    Client client;

    @BeforeEach
    void start() {
        game = new HostGame();
        HostGame.set(game);
        game.joinWorld(new HostWorld(), new HostPlayer("player"));
        client = new Client(dir.resolve("config.json").toFile(), false);
        ValueHolder2.application = new Tables();
        new AppState(new SettingsManager());
    }

    @AfterEach
    void stop() {
        client.close();
    }

    @Test
    void nameSpoofPutsTheFriendsAliasIntoChat() {
        NameSpoof spoof = new NameSpoof();
        client.getModuleManager().addModule(spoof);
        spoof.setEnabled(true);
        client.getFriends().add(new FriendEntry2("Steve", "Buddy"));
        PayloadEvent event = new PayloadEvent(new TextComponentProxy("steve joined; Steve left"));
        event.dispatch();
        assertEquals("Buddy joined; Buddy left", event.getPayload().getText());
    }

    @Test
    void autoSprintStartsASprintWhileThePlayerMoves() {
        AutoSprint2 sprint = new AutoSprint2();
        client.getModuleManager().addModule(sprint);
        sprint.setEnabled(true);
        HostPlayer player = game.player;
        player.motionX = 0.2;
        new ModeEntity(new Entity2(player)).dispatch();
        game.tick();
        assertTrue(player.sprinting);
        new ModeEntity(new Entity2(player)).dispatch();
        assertFalse(game.settings.key("sprint").pressed);
        player.motionX = 0.0;
        new ModeEntity(new Entity2(player)).dispatch();
        game.tick();
        assertFalse(player.sprinting);
    }

    /** PlayerEsp's enchantment labels and weapon scores: a stack's enchantments by the game's registry. */
    @Test
    void enchantmentsAreFoundInTheGamesRegistry() {
        BlockRegistry.blocks = EnumValueHandle.getAllValues();
        HostItemStack sword = new HostItemStack(HostItem.DIAMOND_SWORD, 1);
        sword.enchantments.put(16, 3);
        Map<EnumValueHandle, Short> found = BlockRegistry.readBlockMap(new ItemStack(sword));
        assertEquals(Map.of(EnumValueHandle.getConstantFor16(), (short) 3), found);
        assertEquals(16, EnumValueHandle.getConstantFor16().getIndex());
        assertEquals(3, ShaderUtils.getParameterValue(EnumValueHandle.getConstantFor16().getIndex(), new ItemStack(sword)));
        assertNull(EnumValueHandle.getConstantByCode(99));
    }
}
