/**
 * The context's table for a screen's title (the variable AutoArmor reads the screen name from).
 */
public class ConfigReflector {

    /** The title of the screen, or null when the object is not a screen. */
    public static Object lookupVariable(ConfigReflector table, Object screen) {
        return screen instanceof HostScreen ? ((HostScreen) screen).title : null;
    }
}
