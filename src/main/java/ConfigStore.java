import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

/**
 * One section of the user's config kept as JSON: what fromJson stores, toJson gives back.
 */
public class ConfigStore {

    private JsonElement data = JsonNull.INSTANCE;

    public JsonElement toJson() {
        return data.deepCopy();
    }

    public void fromJson(JsonElement json) {
        data = json == null ? JsonNull.INSTANCE : json.deepCopy();
    }
}
