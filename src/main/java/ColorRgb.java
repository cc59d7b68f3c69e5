import java.awt.Color;

/**
 * A colour whose alpha can be changed in place.
 */
public class ColorRgb extends Color {
    private int argb;

    public ColorRgb(int red, int green, int blue, int alpha) {
        super(red, green, blue, alpha);
        this.argb = super.getRGB();
    }

    public ColorRgb(int red, int green, int blue) {
        this(red, green, blue, 255);
    }

    public ColorRgb(int rgb) {
        super(rgb);
        this.argb = super.getRGB();
    }

    public ColorRgb(int rgb, int alpha) {
        this(rgb >> 16 & 255, rgb >> 8 & 255, rgb & 255, alpha);
    }

    public ColorRgb(Color color) {
        this(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
    }

    @Override
    public int getRGB() {
        return this.argb;
    }

    public ColorRgb setAlpha(int alpha) {
        int clamped = Math.max(0, Math.min(255, alpha));
        this.argb = (clamped << 24) | (this.argb & 0xFFFFFF);
        return this;
    }

    public ColorRgb withAlpha(int alpha) {
        return new ColorRgb(this).setAlpha(alpha);
    }
}
