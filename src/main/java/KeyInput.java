/** Whether a key (a Windows virtual-key code) is held. */
public class KeyInput {

    public static boolean isKeyDown(int key) {
        return KeyUtil.isKeyDown(key);
    }
}
