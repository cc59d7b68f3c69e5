/**
 * The screen size notifications are laid out in, and the dimming drawn behind them.
 */
public class ScreenUtil {

    private static final RenderState STATE = new RenderState();

    public static int getScaledWidth() {
        return Minecraft.getScaledWidth();
    }

    public static int getScaledHeight() {
        return Minecraft.getScaledHeight();
    }

    public static RenderState getRenderState() {
        return STATE;
    }

    /** How dark the screen behind the notifications is, 0 to 240; none until someone dims it. */
    public static class RenderState {
        private volatile float fade;

        public float getFade() {
            return fade;
        }
    }
}
