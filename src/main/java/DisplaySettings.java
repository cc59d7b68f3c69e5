import java.awt.Color;

/**
 * Client-wide display and sync options that belong to no module.
 */
public class DisplaySettings {

    public final DataOption scaleSetting = DataOption.create(this, "Scale", 4);
    public final BooleanSetting menuSetting = BooleanSetting.create(this, "Menu button", true);
    public final BooleanSetting searchSetting = BooleanSetting.create(this, "Search", true);
    public final BooleanSetting syncToggle = BooleanSetting.create(this, "Sync config", true);
    public final BooleanSetting defaultsToggle = BooleanSetting.create(this, "Sync defaults", false);
    public final ColorSetting colorSetting = ColorSetting.fromColor(this, "Check colour", new Color(66, 134, 244));
}
