import java.awt.Color;

import org.lwjgl.opengl.GL11;

/**
 * Mutable RGBA colour with float channels in 0..1.
 */
public class Color2 {
    public static final Color2 WHITE = new Color2(1.0F, 1.0F, 1.0F, 1.0F);

    public float red;
    public float green;
    public float blue;
    public float alpha;

    public Color2(float red, float green, float blue, float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }

    public Color2(int red, int green, int blue, int alpha) {
        this(red / 255.0F, green / 255.0F, blue / 255.0F, alpha / 255.0F);
    }

    /**
     * Packed 0xAARRGGBB; an alpha byte of 0 counts as opaque, so plain 0xRRGGBB values work.
     */
    public Color2(int argb) {
        this(argb >> 16 & 255, argb >> 8 & 255, argb & 255, argb >>> 24 == 0 ? 255 : argb >>> 24);
    }

    public Color2(Color color) {
        this(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
    }

    public Color2(Color2 color) {
        this(color.red, color.green, color.blue, color.alpha);
    }

    public int getAlpha() {
        return Math.round(this.alpha * 255.0F);
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha / 255.0F;
    }

    public int getRgb() {
        return this.getAlpha() << 24 | Math.round(this.red * 255.0F) << 16 | Math.round(this.green * 255.0F) << 8 | Math.round(this.blue * 255.0F);
    }

    /**
     * Makes this the current GL colour.
     */
    public void bind() {
        GL11.glColor4f(this.red, this.green, this.blue, this.alpha);
    }
}
