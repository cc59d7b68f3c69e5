import org.lwjgl.input.Mouse;

/**
 * Polls LWJGL's mouse for the widgets.
 */
public class Input {
    public static boolean isButtonDown(int button) {
        return Mouse.isCreated() && Mouse.isButtonDown(button);
    }

    public static boolean isMouseButtonDown(int button) {
        return isButtonDown(button);
    }

    public static boolean isDown(int button) {
        return isButtonDown(button);
    }

    /**
     * Wheel movement since the last call, 120 a notch.
     */
    public static int getScrollDelta() {
        return Mouse.isCreated() ? Mouse.getDWheel() : 0;
    }
}
