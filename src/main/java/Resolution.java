/**
 * The game's GUI scale: how many window pixels one scaled unit takes.
 */
public class Resolution {

    public double getScaleFactor() {
        int scaled = Minecraft.getScaledWidth();
        return scaled <= 0 ? 1.0D : Math.max(1, Minecraft.getWindowWidth() / scaled);
    }

    public double getScale() {
        return getScaleFactor();
    }

    public double getGuiScale() {
        return getScaleFactor();
    }

    /** The width the GUI lays windows out in: half the scaled width, as the GUI draws at half scale. */
    public int getMaxWidth() {
        return Minecraft.getScaledWidth() / 2;
    }
}
