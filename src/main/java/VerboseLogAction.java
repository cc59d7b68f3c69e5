/*
 * Turns on forced verbose logging when the org.newdawn.slick.forceVerboseLog property equals true,
 * ignoring case.
 */
import java.security.PrivilegedAction;

final class VerboseLogAction implements PrivilegedAction {
    @Override
    public Object run() {
        if ("true".equalsIgnoreCase(System.getProperty("org.newdawn.slick.forceVerboseLog"))) {
            Log.setForcedVerbose();
        }
        return null;
    }
}
