/**
 * The context's table for a screen's variable: the object holding its title and its container
 * (AutoArmor reads the screen name and the chest inventory from it).
 */
public class ConfigReflector {

    /** The screen's variable (on the stand-in, the screen itself), or null when the object is not a screen. */
    public static Object lookupVariable(ConfigReflector table, Object screen) {
        return screen instanceof HostScreen ? screen : null;
    }
}
