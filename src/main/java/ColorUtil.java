import java.awt.Color;

/**
 * Colour arithmetic for the widgets: alpha, brightness, blending and HSB.
 */
public class ColorUtil {
    private static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }

    public static Color withAlpha(Color color, int alpha) {
        return new Color(color.getRed(), color.getGreen(), color.getBlue(), clamp(alpha));
    }

    /**
     * The colour's own alpha mapped into the range min to max.
     */
    public static Color withAlpha(Color color, int min, int max) {
        return withAlpha(color, min + color.getAlpha() * (max - min) / 255);
    }

    /**
     * As withAlpha(color, min, max); pulsing, the alpha swings between min and max once a second.
     */
    public static Color withAlpha(Color color, int min, int max, boolean pulse) {
        if (!pulse) {
            return withAlpha(color, min, max);
        }
        double phase = (Math.sin(System.currentTimeMillis() / 1000.0D * Math.PI * 2.0D) + 1.0D) / 2.0D;
        return withAlpha(color, (int) (min + (max - min) * phase));
    }

    public static Color brighten(Color color, int amount) {
        return new Color(clamp(color.getRed() + amount), clamp(color.getGreen() + amount), clamp(color.getBlue() + amount), color.getAlpha());
    }

    /**
     * Brighter (or darker, for a negative amount) by the amount, with the given alpha.
     */
    public static Color adjustBrightness(Color color, int amount, int alpha) {
        return withAlpha(brighten(color, amount), alpha);
    }

    /**
     * Darker by the amount, with the given alpha.
     */
    public static Color fade(Color color, int amount, int alpha) {
        return withAlpha(brighten(color, -amount), alpha);
    }

    /**
     * Mixed toward white by amount/255, with the given alpha.
     */
    public static Color blend(Color color, int amount, int alpha) {
        float mix = clamp(amount) / 255.0F;
        return new Color(clamp((int) (color.getRed() + (255 - color.getRed()) * mix)), clamp((int) (color.getGreen() + (255 - color.getGreen()) * mix)), clamp((int) (color.getBlue() + (255 - color.getBlue()) * mix)), clamp(alpha));
    }

    public static Color fromHsb(float hue, float saturation, float brightness) {
        return Color.getHSBColor(hue, saturation, brightness);
    }

    public static Color withHsb(float hue, float saturation, float brightness) {
        return fromHsb(hue, saturation, brightness);
    }

    public static Color hsbColor(float hue, float saturation, float brightness) {
        return fromHsb(hue, saturation, brightness);
    }

    public static int hsbToInt(float hue, float saturation, float brightness, int alpha) {
        return (clamp(alpha) << 24) | (Color.HSBtoRGB(hue, saturation, brightness) & 0xFFFFFF);
    }

    public static Color fromValue(int rgb) {
        return new Color(rgb);
    }

    public static Color fromRgb(int rgb) {
        return new Color(rgb, (rgb >>> 24) != 0);
    }

    public static Color getAccentColor() {
        return Colors.getAccent();
    }

    /**
     * The colour chat messages are sent in: the accent.
     */
    public static Color getSelectedColor() {
        return Colors.getAccent();
    }
}
