import java.awt.Color;

/**
 * Utility class for color conversions between different color spaces.
 * 
 * <p>Supports conversions:
 * <ul>
 *   <li>RGB ↔ CIELAB (with D65 illuminant)</li>
 *   <li>RGB ↔ XYZ</li>
 *   <li>RGB ↔ HSL</li>
 * </ul>
 * 
 * <p>Keeps the last intermediate buffer of each thread in a ThreadLocal.</p>
 */
class ColorConverter {
    // D65 standard illuminant reference values
    private static final double whiteX = 95.047;
    /**
     * Reference white in the 0-100 XYZ scale; xyzToLab and labToXyz repeat these numbers inline,
     * so a change here must be made there too.
     */
    private static final double whiteY = 100.000;
    private static final double whiteZ = 108.883;
    
    // Lab color space constants
    private static final double epsilon = 0.008856;
    /**
     * Below epsilon the cube root is replaced by the linear segment kappa*t+16 over 116, so tiny
     * values stay finite and continuous.
     */
    private static final double kappa = 903.3;
    
    // Last buffer handed out on each thread
    private static ThreadLocal buffer;
    private static final int ONE = 1;
    private static final int TEN = 10;
    /**
     * Lab transformation function (for XYZ to Lab conversion).
     * Implements the forward transformation from XYZ to Lab color space.
     * 
     * @param value The variable to transform
     * @return Transformed value
     */
    private static double labTransform(double value) {
        // Example: 0.5 gives a cube root of about 0.7937, while 0.005 takes the linear branch,
        // (903.3*0.005+16)/116, about 0.1769.
        return value > epsilon ? Math.pow(value, 0.3333333333333333) : (kappa * value + 16.0) / 116.0;
    }
    
    /**
     * Relative luminance of an ARGB color (Y component scaled to 0-1).
     * 
     * @param argb Color in ARGB format
     * @return Relative luminance
     */
    public static double getLuminance(int argb) {
        // Each call replaces this thread's stored buffer, so a buffer obtained earlier on the same
        // thread is no longer the stored one.
        double[] xyz = getBuffer();
        argbToXyz(argb, xyz);
        // Y is on a 0-100 scale, so dividing by 100 gives 0 for black and about 1 for white.
        return xyz[1] / 100.0;
    }
    
    /**
     * Creates a new buffer for intermediate XYZ values and stores it for the current thread.
     * 
     * @return Array of 3 doubles [X, Y, Z]
     */
    public static double[] getBuffer() {
        // Requires clinitProxy to have run first; otherwise buffer is null and this throws
        // NullPointerException.
        double[] previous = (double[])buffer.get();
        double[] created = new double[3];
        buffer.set(created);
        return created;
    }
    
    /**
     * Converts RGB color to HSL (Hue, Saturation, Lightness).
     * 
     * @param red Red component (0-255)
     * @param green Green component (0-255)
     * @param blue Blue component (0-255)
     * @param hsl Output array [hue, saturation, lightness] (H: 0-360, S: 0-1, L: 0-1)
     */
    public static void rgbToHsl(int red, int green, int blue, float[] hsl) {
        float r = (float)red / 255.0F;
        float g = (float)green / 255.0F;
        float b = (float)blue / 255.0F;
        float max = Math.max(r, Math.max(g, b));
        float min = Math.min(r, Math.min(g, b));
        float delta = max - min;
        float lightness = (max + min) / 2.0F;
        float hue;
        float saturation;
        // Greys have max equal to min, so delta is zero; setting hue and saturation here avoids
        // dividing by it.
        if (max == min) {
            saturation = hue = 0.0F;
        } else {
            if (max == r) {
                // The remainder can be negative when blue exceeds green; the wrap after scaling to
                // degrees handles that.
                hue = (g - b) / delta % 6.0F;
            } else if (max == g) {
                hue = (b - r) / delta + 2.0F;
            } else {
                hue = (r - g) / delta + 4.0F;
            }
            
            // At lightness 0 or 1 the denominator would be zero, but that only happens for greys,
            // which the branch above catches.
            saturation = delta / (1.0F - Math.abs(2.0F * lightness - 1.0F));
        }
        // Example: pure blue gives (0-1)/1+4 = 3, times 60 is 180, which is wrong for blue only if
        // r and g differ; the sector offsets 0, 2 and 4 map to 0, 120 and 240 degrees.
        hue = hue * 60.0F % 360.0F;
        // Java's % keeps the sign of the dividend, so a negative hue is shifted into 0-360 here.
        if (hue < 0.0F) {
            hue += 360.0F;
        }
        hsl[0] = clampFloat(hue, 0.0F, 360.0F);
        hsl[1] = clampFloat(saturation, 0.0F, 1.0F);
        hsl[2] = clampFloat(lightness, 0.0F, 1.0F);
    }
    
    /**
     * Converts ARGB color to XYZ color space.
     * 
     * @param argb Color in ARGB format
     * @param xyz Output array [X, Y, Z] (0-100 range)
     */
    public static void argbToXyz(int argb, double[] xyz) {
        // The single-int Color constructor ignores the alpha byte, so only RGB reaches the
        // conversion.
        Color color = new Color(argb);
        rgbToXyz(color.getRed(), color.getGreen(), color.getBlue(), xyz);
    }
    
    /**
     * Converts XYZ color space to CIELAB color space.
     * 
     * @param x X component (0-100 range)
     * @param y Y component (0-100 range)
     * @param z Z component (0-100 range)
     * @param lab Output array [L*, a*, b*] (L*: 0-100, a*: -128 to 127, b*: -128 to 127)
     */
    public static void xyzToLab(double x, double y, double z, double[] lab) {
        // The length is checked before any write, so a wrong-sized array is rejected with no
        // partial output.
        if (lab.length != 3) {
            throw new IllegalArgumentException(Strings.lookup(1383));
        } else {
            x = x / 95.047;
            y = y / 100.0;
            z = z / 108.883;
            x = labTransform(x);
            y = labTransform(y);
            z = labTransform(z);
            // L* is floored at zero so values from the linear branch never go negative.
            lab[0] = Math.max(0.0, 116.0 * y - 16.0);
            lab[1] = 500.0 * (x - y);
            lab[2] = 200.0 * (y - z);
        }
    }
    
    public static int labToArgb(double lStar, double aStar, double bStar) {
        // Uses the per-thread buffer, which replaces any buffer the caller took earlier on this
        // thread.
        double[] xyz = getBuffer();
        labToXyz(lStar, aStar, bStar, xyz);
        return xyzToArgb(xyz[0], xyz[1], xyz[2]);
    }
    
    public static double contrastRatio(int argbHi, int argbLo) {
        // The 0.05 offset keeps the ratio finite for black; with luminances 1 and 0 the ratio is
        // 1.05/0.05 = 21.
        double blendedLuminance = getLuminance(blend(argbLo, argbHi)) + 0.05;
        double lowLuminance = getLuminance(argbLo) + 0.05;
        // Dividing larger by smaller makes the result at least 1 whatever order the arguments come
        // in.
        return Math.max(blendedLuminance, lowLuminance) / Math.min(blendedLuminance, lowLuminance);
    }
    
    static void clinitProxy() {
        // Must run before getBuffer, getLuminance, labToArgb or contrastRatio, because buffer
        // starts as null.
        buffer = new ThreadLocal<>();
    }
    
    public static int blend(int argbBase, int argbTop) {
        int baseAlpha = 255;
        int topAlpha = 255;
        // Both alphas are fixed at 255, so outAlpha is always 255.
        int outAlpha = 255 - (255 - baseAlpha) * (255 - topAlpha) / 255;
        Color base = new Color(argbBase);
        Color top = new Color(argbTop);
        int red = blendChannel(base.getRed(), baseAlpha, top.getRed(), topAlpha, outAlpha);
        int green = blendChannel(base.getGreen(), baseAlpha, top.getGreen(), topAlpha, outAlpha);
        int blue = blendChannel(base.getBlue(), baseAlpha, top.getBlue(), topAlpha, outAlpha);
        return (new Color(red, green, blue)).getRGB();
    }
    
    /**
     * Converts ARGB color to CIELAB color space.
     * 
     * @param argb Color in ARGB format
     * @param lab Output array [L*, a*, b*] (L*: 0-100, a*: -128 to 127, b*: -128 to 127)
     */
    public static void argbToLab(int argb, double[] lab) {
        Color color = new Color(argb);
        rgbToLab(color.getRed(), color.getGreen(), color.getBlue(), lab);
    }
    
    /**
     * Converts XYZ color space to sRGB color.
     * Uses D65 standard illuminant.
     * 
     * @param x X component (0-100 range)
     * @param y Y component (0-100 range)
     * @param z Z component (0-100 range)
     * @return ARGB color value (alpha=255)
     */
    public static int xyzToArgb(double x, double y, double z) {
        // The result is linear sRGB on a 0-1 scale; out-of-gamut XYZ gives values below 0 or above
        // 1.
        double red = (x * 3.2406 + y * -1.5372 + z * -0.4986) / 100.0;
        double green = (x * -0.9689 + y * 1.8758 + z * 0.0415) / 100.0;
        double blue = (x * 0.0557 + y * -0.204 + z * 1.057) / 100.0;
        // Exponent 1/2.4 with a linear segment below 0.0031308 is the sRGB encoding; a negative
        // channel falls into the linear branch and is clamped to 0 below.
        red = red > 0.0031308 ? 1.055 * Math.pow(red, 0.4166666666666667) - 0.055 : 12.92 * red;
        green = green > 0.0031308 ? 1.055 * Math.pow(green, 0.4166666666666667) - 0.055 : 12.92 * green;
        blue = blue > 0.0031308 ? 1.055 * Math.pow(blue, 0.4166666666666667) - 0.055 : 12.92 * blue;
        
        int r = clampInt((int)Math.round(red * 255.0), 0, 255);
        int g = clampInt((int)Math.round(green * 255.0), 0, 255);
        int b = clampInt((int)Math.round(blue * 255.0), 0, 255);
        return (new Color(r, g, b)).getRGB();
    }
    
    private static int blendChannel(int base, int baseAlpha, int top, int topAlpha, int outAlpha) {
        return (top * topAlpha + base * baseAlpha * (255 - topAlpha) / 255) / outAlpha;
    }
    
    public static int hslToArgb(float[] hsl) {
        float hue = hsl[0];
        float saturation = hsl[1];
        float lightness = hsl[2];
        // Chroma is largest at lightness 0.5; example: saturation 1 and lightness 0.5 give chroma
        // 1 and offset 0.
        float chroma = (1.0F - Math.abs(2.0F * lightness - 1.0F)) * saturation;
        float offset = lightness - 0.5F * chroma;
        float secondary = chroma * (1.0F - Math.abs(hue / 60.0F % 2.0F - 1.0F));
        // Hue 360 gives sector 6, which shares case 5 so that it renders the same as hue 0. Values
        // outside 0-360 hit default and give black.
        int sector = (int)hue / 60;
        int red = 0;
        int green = 0;
        int blue = 0;
        switch(sector) {
        case 0:
            red = Math.round(255.0F * (chroma + offset));
            green = Math.round(255.0F * (secondary + offset));
            blue = Math.round(255.0F * offset);
            break;
        case 1:
            red = Math.round(255.0F * (secondary + offset));
            green = Math.round(255.0F * (chroma + offset));
            blue = Math.round(255.0F * offset);
            break;
        case 2:
            red = Math.round(255.0F * offset);
            green = Math.round(255.0F * (chroma + offset));
            blue = Math.round(255.0F * (secondary + offset));
            break;
        case 3:
            red = Math.round(255.0F * offset);
            green = Math.round(255.0F * (secondary + offset));
            blue = Math.round(255.0F * (chroma + offset));
            break;
        case 4:
            red = Math.round(255.0F * (secondary + offset));
            green = Math.round(255.0F * offset);
            blue = Math.round(255.0F * (chroma + offset));
            break;
        case 5:
        case 6:
            red = Math.round(255.0F * (chroma + offset));
            green = Math.round(255.0F * offset);
            blue = Math.round(255.0F * (secondary + offset));
            break;
        default:
            break;
        }
        
        int r = clampInt(red, 0, 255);
        int g = clampInt(green, 0, 255);
        int b = clampInt(blue, 0, 255);
        return (new Color(r, g, b)).getRGB();
    }
    
    public static void labToXyz(double lStar, double aStar, double bStar, double[] xyz) {
        // This inverts xyzToLab; a* and b* shift fx and fz away from fy.
        double fy = (lStar + 16.0) / 116.0;
        double fx = fy + aStar / 500.0;
        double fz = fy - bStar / 200.0;
        double fxCubed = Math.pow(fx, 3.0);
        double xr = fxCubed > 0.008856 ? fxCubed : (116.0 * fx - 16.0) / 903.3;
        // The threshold 903.3*0.008856 is about 8.0; L* at or below it is inverted through the
        // linear segment.
        double yr = lStar > 903.3 * 0.008856 ? Math.pow(fy, 3.0) : lStar / 903.3;
        double fzCubed = Math.pow(fz, 3.0);
        double zr = fzCubed > 0.008856 ? fzCubed : (116.0 * fz - 16.0) / 903.3;
        xyz[0] = xr * 95.047;
        xyz[1] = yr * 100.0;
        xyz[2] = zr * 108.883;
    }
    
    /**
     * Bounds are inclusive, and min is assumed not to exceed max.
     */
    private static int clampInt(int value, int min, int max) {
        return value < min ? min : (value > max ? max : value);
    }
    
    private ColorConverter() {
    }
    
    private static float clampFloat(float value, float min, float max) {
        return value < min ? min : (value > max ? max : value);
    }
    
    public static void rgbToXyz(int red, int green, int blue, double[] xyz) {
        if (xyz.length != 3) {
            throw new IllegalArgumentException(Strings.lookup(1382));
        } else {
            double r = (double)red / 255.0;
            // Removes the sRGB transfer curve; example: channel 128 gives about 0.502, then about
            // 0.216 linear.
            r = r < 0.04045 ? r / 12.92 : Math.pow((r + 0.055) / 1.055, 2.4);
            double g = (double)green / 255.0;
            g = g < 0.04045 ? g / 12.92 : Math.pow((g + 0.055) / 1.055, 2.4);
            double b = (double)blue / 255.0;
            b = b < 0.04045 ? b / 12.92 : Math.pow((b + 0.055) / 1.055, 2.4);
            // The rows are the sRGB-to-XYZ matrix for D65, scaled to 0-100; white gives about
            // 95.05, 100 and 108.9.
            xyz[0] = 100.0 * (r * 0.4124 + g * 0.3576 + b * 0.1805);
            xyz[1] = 100.0 * (r * 0.2126 + g * 0.7152 + b * 0.0722);
            xyz[2] = 100.0 * (r * 0.0193 + g * 0.1192 + b * 0.9505);
        }
    }
    
    public static void argbToHsl(int argb, float[] hsl) {
        Color color = new Color(argb);
        rgbToHsl(color.getRed(), color.getGreen(), color.getBlue(), hsl);
    }
    
    public static void rgbToLab(int red, int green, int blue, double[] lab) {
        // The lab array is used first to hold XYZ and is then overwritten in place; xyzToLab reads
        // all three inputs before writing any output.
        rgbToXyz(red, green, blue, lab);
        xyzToLab(lab[0], lab[1], lab[2], lab);
    }
}
