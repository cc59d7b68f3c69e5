/**
 * The GUI's view of the screen: the width windows are laid out in (half the game's scaled
 * width, as the GUI draws at half scale).
 */
public class ScreenHelper {

    private static final ScreenHelper INSTANCE = new ScreenHelper();

    public static ScreenHelper getInstance() {
        return INSTANCE;
    }

    public int getScaledWidth() {
        return Minecraft.getScaledWidth() / 2;
    }
}
