/** Options of the target HUD: shadowed text, the looked-at target, the armour row. */
public class HudSettings {
    private static HudSettings instance;
    public final BooleanSetting shadowOption;
    public final BooleanSetting lookAtOption;
    public final BooleanSetting armorOption;

    private HudSettings() {
        String name = HudSettings.class.getSimpleName();
        this.shadowOption = BooleanSetting.create(this, name + 1, true);
        this.lookAtOption = BooleanSetting.create(this, name + 2, true);
        this.armorOption = BooleanSetting.create(this, name + 3, true);
    }

    public static HudSettings getInstance() {
        if (instance == null) {
            instance = new HudSettings();
        }
        return instance;
    }
}
