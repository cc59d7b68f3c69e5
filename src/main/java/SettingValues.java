/** A value drawn from a range setting. */
public class SettingValues {

    /** A random delay in milliseconds between the setting's bounds. */
    public static long get(SliderSetting setting) {
        return (long) setting.getRandomValue();
    }
}
