import com.google.gson.JsonObject;

/**
 * A module that reads the saved settings objects itself.
 */
public interface JsonHandler {

    void apply(JsonObject json);
}
