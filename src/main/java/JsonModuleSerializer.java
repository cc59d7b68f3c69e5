/*
 * Saves and restores the settings registered through addModule as a Gson array. toJson writes each
 * enabled setting whose owner class is not excluded, in the order the settings were added.
 * loadModuleSettings walks a saved array and passes each object to the fromJson of every matching
 * setting that has not already taken one. matchModuleJson runs the same matching to collect the
 * saved objects that still match a setting, and also hands each object to every module-manager
 * module that is a JsonHandler. Both readers share one owner-class filter built from two fixed
 * type lists.
 */
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class JsonModuleSerializer {
    /**
     * Holds only ModuleScreen.class; a setting whose owner is, or directly extends, this type
     * survives the superclass exclusion in both readers.
     */
    private final List coreModuleTypes;
    private final List modules;
    /**
     * Owner classes checked in toJson and both readers; the readers also skip a setting whose
     * owner directly extends one of these, unless a core type applies.
     */
    private final List excludedModuleTypes;
    private static int marker;
    
    private void applyToJsonHandlers(final JsonObject json) {
        // Iterates the module manager's full list rather than this serializer's settings, so every
        // JsonHandler module sees each saved object.
        for (final Module2 module : (Collection<Module2>) Client.instance.getModuleManager().getAll()) {
            if (!(module instanceof JsonHandler)) {
                continue;
            }
            ((JsonHandler)module).apply(json);
        }
    }
    
    static void clinitProxy() {
        if (getMarker() == 0) {
            setMarker(111);
        }
    }
    
    public JsonModuleSerializer() {
        this.excludedModuleTypes = Arrays.asList(Module2.class, ChatModule.class, HudModule.class, ChatPanel.class);
        this.coreModuleTypes = Arrays.asList(ModuleScreen.class);
        this.modules = new ArrayList();
    }
    
    public JsonArray toJson() {
        final JsonArray json = new JsonArray();
        // Output order follows the order of addModule calls.
        for (final Setting m : (List<Setting>) this.getModules()) {
            if (this.excludedModuleTypes.contains(m.getOwner().getClass())) {
                continue;
            }
            if (!m.isEnabled()) {
                continue;
            }
            json.add(m.toJson());
        }
        return json;
    }
    
    public static int getMarker() {
        return JsonModuleSerializer.marker;
    }
    
    public List getModules() {
        return this.modules;
    }
    
    public JsonArray matchModuleJson(final JsonArray json) {
        final JsonArray array = new JsonArray();
        // Tracks settings already matched in this call, so each one takes at most one saved object
        // and later objects with the same key are ignored for it.
        final List<Setting> applied = new ArrayList<Setting>();
        for (int i = 0; i < json.size(); ++i) {
            final JsonElement element = json.get(i);
            // Only JSON objects are considered; arrays and primitives in the saved array are
            // skipped.
            if (!element.isJsonObject() || element.isJsonNull()) {
                continue;
            }
            final JsonObject savedJson = element.getAsJsonObject();
            if (savedJson.get(Strings.lookup(2819)) == null) {
                continue;
            }
            if (savedJson.get(Strings.lookup(2820)).isJsonNull()) {
                continue;
            }
            for (final Setting m : (List<Setting>) this.getModules()) {
                if (applied.contains(m)) {
                    continue;
                }
                // Example: an owner class that directly extends Module2 is skipped here unless
                // that class is ModuleScreen itself.
                if (!this.coreModuleTypes.contains(m.getOwner().getClass().getSuperclass()) && !this.coreModuleTypes.contains(m.getOwner().getClass()) && this.excludedModuleTypes.contains(m.getOwner().getClass().getSuperclass())) {
                    continue;
                }
                if (this.excludedModuleTypes.contains(m.getOwner().getClass())) {
                    continue;
                }
                // The key comparison ignores case, so a saved key that differs only in letter case
                // still matches.
                if (!m.getFullKey().equalsIgnoreCase(savedJson.get(Strings.lookup(2821)).getAsString())) {
                    continue;
                }
                applied.add(m);
                // The saved object is appended once per matching setting, so two settings with the
                // same key add it twice.
                array.add(savedJson);
            }
            // Runs for every saved object that passed the entry checks, whether or not any setting
            // matched it.
            this.applyToJsonHandlers(savedJson);
        }
        return array;
    }
    
    public void addModule(final Setting m) {
        this.modules.add(m);
    }
    
    public void loadModuleSettings(final JsonArray json) {
        final List<Setting> applied = new ArrayList<Setting>();
        for (int i = 0; i < json.size(); ++i) {
            final JsonElement element = json.get(i);
            if (!element.isJsonObject() || element.isJsonNull()) {
                continue;
            }
            final JsonObject savedJson = element.getAsJsonObject();
            if (savedJson.get(Strings.lookup(2822)) == null) {
                continue;
            }
            if (savedJson.get(Strings.lookup(2823)).isJsonNull()) {
                continue;
            }
            for (final Setting m : (List<Setting>) this.getModules()) {
                if (applied.contains(m)) {
                    continue;
                }
                if (!this.coreModuleTypes.contains(m.getOwner().getClass().getSuperclass()) && !this.coreModuleTypes.contains(m.getOwner().getClass()) && this.excludedModuleTypes.contains(m.getOwner().getClass().getSuperclass())) {
                    continue;
                }
                if (this.excludedModuleTypes.contains(m.getOwner().getClass())) {
                    continue;
                }
                // Unlike matchModuleJson, matching is left to the setting itself instead of a key
                // comparison.
                if (!m.matchesJson(savedJson)) {
                    continue;
                }
                applied.add(m);
                m.fromJson(savedJson);
            }
        }
    }
    
    public static void setMarker(final int marker) {
        JsonModuleSerializer.marker = marker;
    }
}
