/*
 * A saved client session: host, label, UUID, timestamp, and a data object that bundles JSON
 * snapshots of client subsystems with config and shared-data objects. initialize captures the live
 * state into data. toJson and fromJson write and read a JSON form, with the host stored
 * Base64-encoded behind a prefix. restoreState and attachStats push stored values back into the
 * client, each section only when its key is present and not JSON null. A session is current when
 * it equals the sessions manager's current entry, and saving makes it that entry.
 */
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class UserSession extends ItemSelection {

    private boolean active;
    private boolean synced;
    private String note;
    private long timestamp;
    private JsonObject data;
    private String host;
    private JsonObject sharedData;
    private String label;
    private JsonObject config;
    private static int sessionCount;
    /**
     * Random at construction; fromJson replaces it when the input carries one, and setUuid can
     * override it.
     */
    private UUID uuid = UUID.randomUUID();
    private int rank;

    public UUID getUuid() {
        return uuid;
    }

    public void setActive(boolean value) {
        active = value;
    }

    public JsonObject collectStats() {
        // Each call builds a fresh object with six entries, each one the current JSON of a client
        // subsystem under a fixed key.
        JsonObject object = new JsonObject();
        object.add(Strings.get(5864), Client.instance.getSettings().getPlayerStats());
        object.add(Strings.get(5865), Client.instance.getProfile().toJson());
        object.add(Strings.get(5866), Client.instance.getKeybinds().toJson());
        object.add(Strings.get(5867), Client.instance.getHotkeys().toJson());
        object.add(Strings.get(5868), Client.instance.getInventory().toJson());
        object.add(Strings.get(5869), Client.instance.getEspSettings().toJson());
        return object;
    }

    public void setTimestamp(long value) {
        timestamp = value;
    }

    public boolean isSynced() {
        return synced;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setData(JsonObject object) {
        data = object;
    }

    public static void setSessionCount(int count) {
        sessionCount = count;
    }

    public void applyConfig() {
        // Passes config on as it is. Until initialize or fromJson replaces it, that is the empty
        // object from the constructor.
        Client.instance.getSettings().applyConfigEntries(config);
    }

    private void updateTimestamp() {
        timestamp = System.currentTimeMillis();
    }

    public JsonObject toJson() {
        JsonObject object = new JsonObject();
        object.addProperty(Strings.get(5914), uuid.toString());
        // The host is encoded as UTF-8 Base64 and prefixed, which is the form fromJson detects and
        // decodes.
        object.addProperty(Strings.get(5915), Strings.get(5916) + TextUtil.encodeUtf8Base64(host));
        object.addProperty(Strings.get(5917), label);
        // The current id array is written into data before data is nested, so toJson changes data.
        // data is null until initialize, setData or fromJson sets it, and it is dereferenced here.
        JsonArray array = toJsonArray();
        data.add(Strings.get(5918), array);
        object.add(Strings.get(5919), data);
        object.addProperty(Strings.get(5920), active);
        object.addProperty(Strings.get(5921), timestamp);
        // The note key is written only when a note exists.
        if (note != null) {
            object.addProperty(Strings.get(5922), note);
        }
        return object;
    }

    public void setSynced(boolean value) {
        synced = value;
    }

    public UserSession(String host, String label) {
        // Delegates with synced set to false.
        this(host, label, false);
    }

    public void setRank(int value) {
        rank = value;
    }

    public void storeSharedData() {
        Client.instance.getSettings().applySharedData(sharedData);
    }

    public String formatTimestamp() {
        // Treats timestamp as epoch milliseconds and formats it in the system default zone, using
        // a pattern taken from Strings.
        return DateTimeFormatter
                .ofPattern(Strings.get(5923))
                .format(LocalDateTime.ofInstant(Instant.ofEpochMilli(timestamp), ZoneId.systemDefault()));
    }

    @Override
    public String describe() {
        String description =
                String.format(
                        Strings.get(5924),
                        TeamEsp.colorPrefix, TeamEsp.colorPrefix, idsAsString(), TeamEsp.colorPrefix, TeamEsp.colorPrefix, getHost());
        return description;
    }


    @Override
    public void setDepth(int depth) {
        super.setDepth(depth);
    }

    public JsonObject getData() {
        return data;
    }

    public String getLabel() {
        return label;
    }

    public UserSession(String h, String l, boolean s) {
        // config and sharedData start as empty objects, so applyConfig and storeSharedData have
        // something to pass before any load. data stays null, and the timestamp is set to now.
        config = new JsonObject();
        sharedData = new JsonObject();
        host = h;
        label = l;
        synced = s;
        updateTimestamp();
    }

    public UserSession fromJson(JsonObject inputData) {
        // Each block reads a field only when its key is present and not JSON null. A missing field
        // keeps the value this instance already has.
        if (inputData.get(Strings.get(5881)) != null && !inputData.get(Strings.get(5882)).isJsonNull()) {
            uuid = UUID.fromString(inputData.get(Strings.get(5883)).getAsString());
        }
        if (inputData.get(Strings.get(5884)) != null && !inputData.get(Strings.get(5885)).isJsonNull()) {
            host = inputData.get(Strings.get(5886)).getAsString();
            // A prefixed host is split, and the second part is Base64-decoded; an unprefixed host
            // is kept as stored. If the split gives fewer than two parts, indexing [1] throws.
            if (host.startsWith(Strings.get(5887))) {
                host = TextUtil.decodeUtf8Base64(host.split(Strings.get(5888))[1]);
            }
        }
        if (inputData.get(Strings.get(5889)) != null && !inputData.get(Strings.get(5890)).isJsonNull()) {
            label = inputData.get(Strings.get(5891)).getAsString();
        }
        if (inputData.get(Strings.get(5892)) != null && !inputData.get(Strings.get(5893)).isJsonNull()) {
            active = inputData.get(Strings.get(5894)).getAsBoolean();
        }
        // data is taken only when the value is a JSON object; otherwise it keeps its previous
        // value, which may be null.
        if (inputData.get(Strings.get(5895)) != null && !inputData.get(Strings.get(5896)).isJsonNull() && inputData.get(Strings.get(5897)).isJsonObject()) {
            data = inputData.get(Strings.get(5898)).getAsJsonObject();
            if (data.has(Strings.get(5899))) {
                JsonArray array = data.get(Strings.get(5900)).getAsJsonArray();
                // The stored array is replaced by the result of matchModuleJson and put back under
                // its key.
                array = Client.instance.getKeybinds().matchModuleJson(array);
                data.add(Strings.get(5901), array);
            }
            if (data.get(Strings.get(5902)) != null && !data.get(Strings.get(5903)).isJsonNull()) {
                JsonArray ids = data.get(Strings.get(5904)).getAsJsonArray();
                this.addDefaultsToArray(ids, false);
            }
            if (data.has(Strings.get(5905))) {
                // config and sharedData are replaced only when data has those keys; otherwise they
                // keep their current objects.
                config = data.getAsJsonObject(Strings.get(5906));
            }
            if (data.has(Strings.get(5907))) {
                sharedData = data.getAsJsonObject(Strings.get(5908));
            }
        }
        if (inputData.get(Strings.get(5909)) != null) {
            // Only presence is checked here, so a JSON null timestamp makes getAsLong throw.
            setTimestamp(inputData.get(Strings.get(5910)).getAsLong());
        }
        if (inputData.get(Strings.get(5911)) != null && !inputData.get(Strings.get(5912)).isJsonNull()) {
            note = inputData.get(Strings.get(5913)).getAsString();
        }
        // Returns this, so the call can be chained after construction.
        return this;
    }


    public void restoreState() {
        // Requires data to be set. Sections are applied in this order: keybind module settings,
        // settings array, profile, hotkeys, inventory.
        if (data.get(Strings.get(5843)) != null && !data.get(Strings.get(5844)).isJsonNull()) {
            Client.instance.getKeybinds().loadModuleSettings(data.get(Strings.get(5845)).getAsJsonArray());
        }
        if (data.get(Strings.get(5846)) != null && !data.get(Strings.get(5847)).isJsonNull()) {
            Client.instance.getSettings().applyArray(data.get(Strings.get(5848)).getAsJsonArray());
        }
        if (data.get(Strings.get(5849)) != null && !data.get(Strings.get(5850)).isJsonNull()) {
            Client.instance.getProfile().fromJson(data.get(Strings.get(5851)).getAsJsonObject());
        }
        if (data.get(Strings.get(5852)) != null && !data.get(Strings.get(5853)).isJsonNull()) {
            Client.instance.getHotkeys().fromJson(data.get(Strings.get(5854)).getAsJsonArray());
        }
        if (data.get(Strings.get(5855)) != null && !data.get(Strings.get(5856)).isJsonNull()) {
            JsonArray matrix = data.get(Strings.get(5857)).getAsJsonArray();
            Client.instance.getInventory().fromJson(matrix);
        }
        // config is applied only when the sync option is on. The settings refresh and slider
        // update come after every load above, so they reflect all of it.
        if (Client.instance.getOptions().syncToggle.get()) {
            applyConfig();
        }
        Client.instance.getSettings().refresh();
        ModuleScreen.updateSliders();
        // Needs both the key and the defaults option. The stored array is wrapped in a one-element
        // outer array before fromJson reads it.
        if (data.get(Strings.get(5858)) != null && !data.get(Strings.get(5859)).isJsonNull() && Client.instance.getOptions().defaultsToggle.get()) {
            JsonArray array = data.get(Strings.get(5860)).getAsJsonArray();
            JsonArray outer = new JsonArray();
            outer.add(array);
            Client.instance.getEspSettings().fromJson(outer);
        }
        if (data.get(Strings.get(5861)) != null && !data.get(Strings.get(5862)).isJsonNull()) {
            // The note can come from data here as well as from the top-level JSON in fromJson.
            note = data.get(Strings.get(5863)).getAsString();
        }
    }

    public int getRank() {
        return rank;
    }

    @Override
    public void filterEntries(List list) {
        // Drops every id with id < 0 and id + 100 <= 1, which means every id at or below −99. For
        // example, −99 is dropped because −99 + 100 = 1, while −98 is kept. The remaining ids go
        // to the base filter in their original order.
        List filtered = new ArrayList<Integer>();
        for (Integer id : (List<Integer>) list) {
            if (id < 0 && id + 100 <= 1) {
                continue;
            }
            filtered.add(id);
        }
        super.filterEntries(filtered);
    }

    public void attachStats() {
        // Applies keybind module settings and the settings array from data when present. It then
        // stores the client's current keybind JSON and player stats into data.
        if (data.get(Strings.get(5873)) != null && !data.get(Strings.get(5874)).isJsonNull()) {
            Client.instance.getKeybinds().loadModuleSettings(data.get(Strings.get(5875)).getAsJsonArray());
        }
        if (data.get(Strings.get(5876)) != null && !data.get(Strings.get(5877)).isJsonNull()) {
            Client.instance.getSettings().applyArray(data.get(Strings.get(5878)).getAsJsonArray());
        }
        data.add(Strings.get(5879), Client.instance.getKeybinds().toJson());
        data.add(Strings.get(5880), Client.instance.getSettings().getPlayerStats());
    }

    public List getConfigEntries() {
        return Client.instance.getSettings().filterConfig(config);
    }

    public boolean isActive() {
        return active;
    }

    public static int getSessionCount() {
        return sessionCount;
    }

    public void setUuid(UUID value) {
        uuid = value;
    }

    public void loadConfig() {
        config = Client.instance.getSettings().readConfig();
    }

    public void initialize() {
        // Rebuilds this session from the live client: a fixed label, the current time and a fresh
        // snapshot. Config and shared data are then read from settings and nested into data. Each
        // load must run before its add, because the add stores whatever the field holds at that
        // moment.
        label = Strings.get(5870);
        updateTimestamp();
        data = collectStats();
        loadConfig();
        data.add(Strings.get(5871), config);
        loadSharedData();
        data.add(Strings.get(5872), sharedData);
    }

    private void loadSharedData() {
        sharedData = Client.instance.getSettings().readSharedData();
    }

    @Override
    public void saveSelf() {
        // Saving makes this the sessions manager's current session, which is exactly what
        // isCurrent checks.
        Client.instance.getSessions().setCurrent(this);
    }

    @Override
    public boolean isCurrent() {
        // Throws NullPointerException when getCurrent returns null.
        return Client.instance.getSessions().getCurrent().equals(this);
    }

    static void staticInit() {}

    public String getHost() {
        return host;
    }

}
