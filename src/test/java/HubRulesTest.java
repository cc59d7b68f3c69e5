import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.*;

class HubRulesTest {

    @TempDir
    Path dir;

    static class Probe extends Module2 {
        int enabled, disabled, updates;

        Probe(String name) {
            super(name, 1, Category.BLACK);
        }

        @Override
        public void onEnable() {
            enabled++;
        }

        @Override
        public void onDisable() {
            disabled++;
        }

        @Override
        public void onUpdate(TurnProcessor event) {
            updates++;
            event.setCancelled(true);
        }
    }

    static class OtherProbe extends Probe {
        OtherProbe() {
            super("other");
        }
    }

    @Test
    void settingsAreSavedAsJsonAndReadBack() throws Exception {
        Path file = dir.resolve("client/config.json");
        Client client = new Client(file.toFile(), false);
        BooleanSetting setting = BooleanSetting.create(null, "sprint", false);
        int[] changes = {0};
        setting.addCallback(() -> changes[0]++);
        setting.setValue(true);
        client.save();

        JsonObject saved = null;
        for (JsonElement element : JsonParser.parseString(Files.readString(file)).getAsJsonArray()) {
            if ("sprint".equals(element.getAsJsonObject().get(Strings.get(838)).getAsString())) {
                saved = element.getAsJsonObject();
            }
        }
        assertEquals("true", saved.get(Strings.get(839)).getAsString());

        // Each read of a hidden key has its own id; the object is keyed as matchesJson and fromJson read it.
        JsonObject stored = new JsonObject();
        for (int id : new int[] {835, 836, 837, 841}) {
            stored.addProperty(Strings.get(id), "sprint");
        }
        stored.addProperty(Strings.get(842), "false");
        stored.addProperty(Strings.get(843), "false");
        JsonArray array = new JsonArray();
        array.add(stored);
        Files.writeString(file, array.toString());
        client.getModuleManager().refresh();
        assertFalse(setting.getValue());
        assertEquals(1, changes[0]);

        Files.writeString(file, "[{");
        client.getModuleManager().refresh();
        assertFalse(setting.getValue());

        SettingsManager options = new SettingsManager();
        options.grayTheme.setValue(true);
        JsonObject config = options.readConfig();
        options.grayTheme.setValue(false);
        options.applyConfigEntries(config);
        assertTrue(options.grayTheme.getValue());
    }

    @Test
    void modulesSwitchThroughTheManagerAndOnlyEnabledOnesGetEvents() {
        ModuleManager manager = new Client(null, false).getModuleManager();
        manager.addModule(new Probe("probe"));
        manager.addModule(new OtherProbe());
        Probe on = manager.getModule(Probe.class);
        Probe off = manager.getModule(OtherProbe.class);

        on.setEnabled(true);
        on.setEnabled(true);
        assertTrue(manager.isModuleEnabled(Probe.class));
        assertEquals(1, on.enabled);
        off.toggle();
        off.toggle();
        assertEquals(1, off.enabled);
        assertEquals(1, off.disabled);

        assertTrue(new EnabledTurnAction().dispatch());
        assertEquals(1, on.updates);
        assertEquals(0, off.updates);

        on.setEnabled(false);
        assertEquals(1, on.disabled);
        assertFalse(new EnabledTurnAction().dispatch());
        assertEquals(1, on.updates);
    }

    @Test
    void gameMembersAreBoundByNameAndType() {
        ProxyBase table = new ProxyBase(HostEntity.class);
        HostEntity entity = new HostEntity("steve");
        entity.setPosition(1, 2, 3);
        assertEquals(2.0, table.createFieldAccessor("y", true, double.class).getDouble(entity));
        assertFalse(table.createFieldAccessor("y", false, float.class).isPresent());
        table.createExactMethodAccessor("setPosition", true, void.class, double.class, double.class, double.class)
                .invokeVoid(entity, 4.0, 5.0, 6.0);
        assertEquals(5.0, entity.y);

        // The game's tables bind hidden names, which the stand-in game does not have.
        IllegalStateException failure = assertThrows(IllegalStateException.class, SingleGetterBinder::new);
        assertInstanceOf(MappingException.class, failure.getCause());
        assertNull(ProxyTables.bind(SingleGetterBinder::new));
    }
}
