import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

/** The last values recorded, at most capacity of them, oldest first. */
public class DataStore implements OptionData {
    private final int capacity;
    private final List values = new ArrayList();

    public DataStore(int capacity) {
        this.capacity = capacity;
    }

    public void add(double value) {
        this.values.add(Double.valueOf(value));
        while (this.values.size() > this.capacity) {
            this.values.remove(0);
        }
    }

    /** Reads saved values; append keeps the ones already held. */
    public void addDefaultsToArray(JsonArray array, boolean append) {
        if (!append) {
            this.values.clear();
        }
        for (JsonElement element : array) {
            this.add(element.getAsDouble());
        }
    }

    public JsonArray toJsonArray() {
        JsonArray array = new JsonArray();
        for (Object value : this.values) {
            array.add((Double) value);
        }
        return array;
    }

    /** The latest value. */
    @Override
    public String getLabel() {
        return this.values.isEmpty() ? "" : String.valueOf(this.values.get(this.values.size() - 1));
    }

    @Override
    public boolean isEnabled() {
        return !this.values.isEmpty();
    }

    /** The values as the settings file keeps them. */
    @Override
    public String toString() {
        return this.toJsonArray().toString();
    }
}
