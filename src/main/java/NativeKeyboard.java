import java.awt.event.KeyEvent;

import org.lwjgl.input.Keyboard;

/**
 * Virtual-key codes and scan codes, as the Windows keyboard functions convert them. LWJGL's key
 * codes are the keyboard's scan codes; the virtual-key codes of letters, digits and function keys
 * are AWT's.
 */
public class NativeKeyboard {

    private static final int VK_TO_SCAN = 0;
    private static final int SCAN_TO_VK_EX = 3;

    /** Converts a code the way the map type says; 0 when there is no such key. */
    public static int modifyKeyCode(int code, int mapType) {
        if (mapType == VK_TO_SCAN) {
            switch (code) {
                case 16:
                case 160:
                    return Keyboard.KEY_LSHIFT;
                case 161:
                    return Keyboard.KEY_RSHIFT;
                case 17:
                case 162:
                    return Keyboard.KEY_LCONTROL;
                case 18:
                case 164:
                    return Keyboard.KEY_LMENU;
                default:
                    return Keyboard.getKeyIndex(KeyEvent.getKeyText(code).toUpperCase());
            }
        }
        if (mapType == SCAN_TO_VK_EX) {
            if (code == Keyboard.KEY_LSHIFT) {
                return 160;
            }
            if (code == Keyboard.KEY_RSHIFT) {
                return 161;
            }
            String name = Keyboard.getKeyName(code);
            return name == null ? 0 : name.length() == 1 ? KeyEvent.getExtendedKeyCodeForChar(name.charAt(0)) : scanToVk(code);
        }
        return 0;
    }

    /** The virtual-key code whose scan code is the given one; 0 when there is no such key. */
    private static int scanToVk(int code) {
        for (int vk = 255; vk > 0; vk--) {
            if (code != 0 && modifyKeyCode(vk, VK_TO_SCAN) == code) {
                return vk;
            }
        }
        return 0;
    }

    /** The name of the key whose scan code is in bits 16-23 of the message. */
    public static String lookupName(int lParam) {
        String name = Keyboard.getKeyName((lParam >> 16) & 0xFF);
        return name == null ? "" : name;
    }
}
