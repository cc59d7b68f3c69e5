import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A setting holding pairs of text, as the GUI's two-field editor adds them.
 */
public class MapSetting extends Setting {

    private final Map<String, String> entries = new LinkedHashMap<>();

    public MapSetting(Object owner, String name) {
        super(owner, name, null);
    }

    public void put(String key, String value) {
        entries.put(key, value);
        commit();
    }

    @Override
    public Object getValue() {
        return entries;
    }

    /** Reads the saved form, "{key=value, key=value}". */
    @Override
    public void setStringValue(String value) {
        entries.clear();
        String body = value.startsWith("{") && value.endsWith("}") ? value.substring(1, value.length() - 1) : value;
        for (String pair : body.split(",")) {
            int split = pair.indexOf('=');
            if (split > 0) {
                entries.put(pair.substring(0, split).trim(), pair.substring(split + 1).trim());
            }
        }
    }

    @Override
    public void setValue(Object value) {
        entries.clear();
        entries.putAll((Map<String, String>) value);
    }
}
