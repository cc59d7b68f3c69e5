/*
 * Static key helpers: key-down checks go to a KeyStateTracker fetched from Platform once and
 * reused, and key names come from the character code when VersionInfo2.getCached() is at least 35,
 * otherwise from LWJGL's Keyboard.
 */
import org.lwjgl.input.Keyboard;

public class KeyUtil {
    private static KeyStateTracker keyboard;

    public static boolean isKeyDown(int keyCode) {
        return getKeyboard().isKeyDown(keyCode);
    }

    public static String getKeyName(int keyCode) {
        return VersionInfo2.getCached() >= 35 ? String.valueOf((char) keyCode) : Keyboard.getKeyName(keyCode);
    }

    private static KeyStateTracker getKeyboard() {
        if (keyboard == null) {
            keyboard = Platform.getInstance().getState();
        }

        return keyboard;
    }
}
