import java.util.Iterator;

/** A key went down or up. Every module sees it, so a disabled module still hears its bind. */
public class KeyEvent extends Action2 {
    private final int keyCode;
    private final boolean pressed;

    public KeyEvent(int keyCode, boolean pressed) {
        this.keyCode = keyCode;
        this.pressed = pressed;
    }

    public int getKeyCode() {
        return this.keyCode;
    }

    public boolean isPressed() {
        return this.pressed;
    }

    @Override
    public boolean fire() {
        Iterator iterator = Client.instance.getModuleManager().getModules().iterator();

        while (iterator.hasNext()) {
            Module2 module = (Module2) iterator.next();
            module.onKey(this);
        }

        return super.fire();
    }
}
