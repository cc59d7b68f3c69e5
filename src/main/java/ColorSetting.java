import java.awt.Color;
import java.util.Random;

/**
 * A colour kept as hue, saturation, brightness and alpha, each a 0..1 slider. While toggled the
 * hue cycles on its own.
 */
public class ColorSetting extends Setting {
    private static final Random random = new Random();
    private final SliderSetting2 hueSlider;
    private final SliderSetting2 saturationSlider;
    private final SliderSetting2 brightnessSlider;
    private final SliderSetting2 alphaSlider;
    private boolean toggled;

    public ColorSetting(Object owner, String name, ColorModeSlider slider) {
        super(owner, name, slider);
        this.hueSlider = this.channel(owner, name);
        this.saturationSlider = this.channel(owner, name);
        this.brightnessSlider = this.channel(owner, name);
        this.alphaSlider = this.channel(owner, name);
    }

    private SliderSetting2 channel(Object owner, String name) {
        SliderSetting2 channel = SliderSetting2.createSliderWithStep(owner, name, name, "", 0.0D, 1.0D, 1.0D, 0.001D);
        channel.setParent(this);
        channel.setSilent(true);
        channel.setEnabled(false);
        return channel;
    }

    public static ColorSetting fromColor(Object owner, String name, Color color) {
        ColorModeSlider slider = new ColorModeSlider(1.0D, 0.0D, name, "", name);
        ColorSetting setting = new ColorSetting(owner, name, slider);
        setting.apply(color);
        setting.setPendingValue(color);
        slider.render(setting);
        return setting;
    }

    public ColorModeSlider getComponent() {
        return (ColorModeSlider) this.getWidget();
    }

    public SliderSetting2 getHueSlider() {
        return this.hueSlider;
    }

    public SliderSetting2 getSaturationSlider() {
        return this.saturationSlider;
    }

    public SliderSetting2 getBrightnessSlider() {
        return this.brightnessSlider;
    }

    public SliderSetting2 getAlphaSlider() {
        return this.alphaSlider;
    }

    public float getHueRatio() {
        return ratio(this.hueSlider);
    }

    public float getSaturationRatio() {
        return ratio(this.saturationSlider);
    }

    public float getBrightnessRatio() {
        return ratio(this.brightnessSlider);
    }

    public float getAlphaRatio() {
        return ratio(this.alphaSlider);
    }

    private static float ratio(SliderSetting2 channel) {
        return (float) (channel.getValue6() / channel.getMax());
    }

    public Color getTargetColor() {
        Color rgb = new Color(Color.HSBtoRGB(this.getHueRatio(), this.getSaturationRatio(), this.getBrightnessRatio()));
        return new Color(rgb.getRed(), rgb.getGreen(), rgb.getBlue(), Math.round(this.getAlphaRatio() * 255.0F));
    }

    public Color getColor() {
        return this.getTargetColor();
    }

    public int getColorValue() {
        return this.getTargetColor().getRGB();
    }

    public Integer getRgb() {
        return Integer.valueOf(this.getColorValue());
    }

    public Color toRgb() {
        return this.getTargetColor();
    }

    public boolean matchesColor(Color color) {
        return color != null && this.getTargetColor().getRGB() == color.getRGB();
    }

    public void setColor(Color color) {
        this.apply(color);
        this.commit();
    }

    /** Sets the channels without saving: as the setting is built. */
    private void apply(Color color) {
        float[] hsb = Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), null);
        this.hueSlider.setValue((double) hsb[0]);
        this.saturationSlider.setValue((double) hsb[1]);
        this.brightnessSlider.setValue((double) hsb[2]);
        this.alphaSlider.setValue(color.getAlpha() / 255.0D);
    }

    /** Picks a random hue at full saturation and brightness. */
    public void randomize() {
        this.apply(new Color(Color.HSBtoRGB(random.nextFloat(), 1.0F, 1.0F)));
    }

    /** Steps the hue along while the colour cycles: one turn every five seconds. */
    public void animate() {
        if (this.toggled) {
            this.hueSlider.setValue((System.currentTimeMillis() % 5000L) / 5000.0D);
        }
    }

    public void updateRainbow() {
        this.animate();
    }

    public void setToggle(boolean toggled) {
        this.toggled = toggled;
    }

    public boolean isToggled() {
        return this.toggled;
    }

    public boolean isRainbow() {
        return this.toggled;
    }

    public boolean isEnabled5() {
        return this.toggled;
    }

    @Override
    public Object getValue() {
        return Integer.valueOf(this.getTargetColor().getRGB());
    }

    @Override
    public void setValue(Object value) {
        this.setColor(value instanceof Color ? (Color) value : new Color(((Number) value).intValue(), true));
    }

    @Override
    public void setStringValue(String value) {
        this.setColor(new Color(Integer.parseInt(value), true));
    }
}
