/**
 * The game window: its size in pixels, and the window itself.
 */
public class ScreenInfo {
    public static DisplayUtil.Window getWindow() {
        return DisplayUtil.getWindow();
    }

    public static int getWidth() {
        return GameWrapper.getWidth();
    }

    public static int getHeight() {
        return GameWrapper.getHeight();
    }
}
