/**
 * The mouse as the window messages report it: the buttons held, the pointer and the wheel.
 */
public class InputState {

    private final boolean[] buttons = new boolean[5];
    private int x;
    private int y;
    private int wheel;

    public void setButton(int button, boolean down) {
        buttons[button] = down;
    }

    public boolean isButtonDown(int button) {
        return buttons[button];
    }

    /** The pointer position packed in a message's lParam: x in the low word, y in the high. */
    public void setPosition(long lParam) {
        x = (short) (lParam & 0xFFFF);
        y = (short) ((lParam >> 16) & 0xFFFF);
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    /** Adds wheel notches and gives the total so far. */
    public int addWheel(int notches) {
        wheel += notches;
        return wheel;
    }
}
