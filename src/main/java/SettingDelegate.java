import com.google.gson.JsonObject;

import java.util.List;

/** What a DelegatedSetting hands its value, saving and loading to. */
public interface SettingDelegate {
    /** The delegate whose values the setting shows. */
    SettingDelegate getModel();

    List getValues();

    JsonObject toJson();

    void fromJson(JsonObject object);
}
