import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The module registry: every module, the settings that belong to no module, and the key-bound
 * hotkey macros (HudModule) that AutoSwitch runs.
 */
public class ModuleManager {

    private final List modules = new ArrayList();
    private final List settings = new ArrayList();
    private final List bindings = new ArrayList();
    public final StateResolver stateResolver = new StateResolver();

    public void addModule(Module2 module) {
        if (!modules.contains(module)) {
            modules.add(module);
        }
    }

    public List getModules() {
        return Collections.unmodifiableList(modules);
    }

    public List getModuleList() {
        return getModules();
    }

    /** The modules that are on: ModuleScreen.renderAll runs their onUpdate each frame. */
    public List getAllModules() {
        List enabled = new ArrayList();
        for (Object module : modules) {
            if (((Module2) module).isEnabled()) {
                enabled.add(module);
            }
        }
        return enabled;
    }

    public List getAll() {
        return getModules();
    }

    public Set getModuleSet() {
        return Collections.unmodifiableSet(new LinkedHashSet(modules));
    }

    /** The first module of exactly that class, else the first one assignable to it. */
    public <T> T getModule(Class<T> type) {
        for (Object module : modules) {
            if (module.getClass() == type) {
                return type.cast(module);
            }
        }
        for (Object module : modules) {
            if (type.isInstance(module)) {
                return type.cast(module);
            }
        }
        return null;
    }

    public <T> T get(Class<T> type) {
        return getModule(type);
    }

    public <T> T getService(Class<T> type) {
        return getModule(type);
    }

    /** A module of that class, else a registered setting of that class. */
    public <T> T getSetting(Class<T> type) {
        T module = getModule(type);
        if (module != null) {
            return module;
        }
        for (Object setting : settings) {
            if (type.isInstance(setting)) {
                return type.cast(setting);
            }
        }
        return null;
    }

    public boolean isModuleEnabled(Class type) {
        Module2 module = (Module2) getModule(type);
        return module != null && module.isEnabled();
    }

    public void registerSetting(Setting setting) {
        settings.add(setting);
    }

    /** The settings of no module, then every module's own. */
    public List getAllSettings() {
        List all = new ArrayList(settings);
        for (Object module : modules) {
            all.addAll(((Module2) module).getSettings());
        }
        return all;
    }

    /** A hotkey macro replaces the one bound to the same key. */
    public void register(HudModule binding) {
        for (int i = 0; i < bindings.size(); i++) {
            if (((HudModule) bindings.get(i)).getKey() == binding.getKey()) {
                bindings.set(i, binding);
                return;
            }
        }
        bindings.add(binding);
    }

    /** The hotkey macros bound to this key or mouse code (mouse buttons are -100 + button). */
    public List getCandidates(int key) {
        List found = new ArrayList();
        for (Object binding : bindings) {
            if (((HudModule) binding).getKey() == key) {
                found.add(binding);
            }
        }
        return found;
    }

    public JsonArray getSettingsJson() {
        JsonArray array = new JsonArray();
        for (Object setting : getAllSettings()) {
            array.add(((Setting) setting).toJson());
        }
        return array;
    }

    /** Reads the saved config back into the settings; a missing or broken file changes nothing. */
    public void refresh() {
        File file = Client.instance == null ? null : Client.instance.getConfigFile();
        if (file == null || !file.isFile()) {
            return;
        }
        JsonElement json;
        try {
            json = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException | RuntimeException e) {
            Client.logWarning(file + ": " + e);
            return;
        }
        if (json.isJsonArray()) {
            applySettings(json.getAsJsonArray());
        }
    }

    /** Each saved object sets the first setting whose key it names. */
    public void applySettings(JsonArray json) {
        List all = getAllSettings();
        for (JsonElement element : json) {
            if (!element.isJsonObject()) {
                continue;
            }
            for (Object setting : all) {
                if (((Setting) setting).matchesJson(element.getAsJsonObject())) {
                    ((Setting) setting).fromJson(element.getAsJsonObject());
                    break;
                }
            }
        }
    }
}
