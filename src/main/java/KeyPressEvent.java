/** Posted by KeyStateTracker when a key changes state. */
public class KeyPressEvent extends KeyEvent {

    public KeyPressEvent(int keyCode, boolean pressed) {
        super(keyCode, pressed);
    }
}
