/** The screen's size in GUI units. */
public class ScreenResolution {
    private final int width;
    private final int height;

    public ScreenResolution(HostGame game) {
        this.width = game.getScaledWidth();
        this.height = game.getScaledHeight();
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }
}
