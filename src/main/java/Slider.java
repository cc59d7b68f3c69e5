import java.awt.Color;

/**
 * Edits one channel of a colour setting: a track shaded across the channel's range and a knob
 * at its value. Pressing and dragging along the track sets the channel.
 */
public class Slider extends Widget2 {
    private final ColorMode mode;
    private final ColorSetting setting;
    private final String label;
    private final double scale;
    private Color baseColor = Color.WHITE;
    private Widget2 parentWidget;
    private Widget2 listener;
    private boolean dragging;

    public Slider(ColorMode mode, ColorSetting setting, String label, double width, double scale) {
        this.mode = mode;
        this.setting = setting;
        this.label = label;
        this.scale = scale;
        this.setWidth(width);
        this.setHeight(10.0D * scale);
        this.bindSetting(setting);
    }

    /**
     * The hue slider of a palette picker, on the picker's colour setting.
     */
    public Slider(ColorSliderWidget picker) {
        this(ColorMode.RAINBOW, picker.getColorSetting());
    }

    public Slider(ColorMode mode, ColorSetting setting) {
        this(mode, setting, "", 100.0D, 1.0D);
    }

    public static void refresh(Slider slider) {
        slider.refresh();
    }

    private SliderSetting2 channel() {
        switch (this.mode) {
            case RAINBOW:
                return this.setting.getHueSlider();
            case SATURATION:
                return this.setting.getSaturationSlider();
            case VIBRANCE:
                return this.setting.getBrightnessSlider();
            default:
                return this.setting.getAlphaSlider();
        }
    }

    public double getFraction() {
        SliderSetting2 channel = this.channel();
        return channel.getMax() == 0.0D ? 0.0D : channel.getValue6() / channel.getMax();
    }

    public void setCallback(SliderCallback callback) {
        this.setTooltipProvider(callback);
    }

    public void setBaseColor(Color baseColor) {
        this.baseColor = baseColor;
    }

    public void setParentWidget(Widget2 parentWidget) {
        this.parentWidget = parentWidget;
    }

    public void setListener(Widget2 listener) {
        this.listener = listener;
    }

    /**
     * Height of the track and knob.
     */
    public double getHeight2() {
        return this.getHeight();
    }

    /**
     * The colour the channel gives at a fraction of its range, the other channels as set.
     */
    private Color colorAt(double fraction) {
        float f = (float) fraction;
        switch (this.mode) {
            case RAINBOW:
                return Color.getHSBColor(f, 1.0F, 1.0F);
            case SATURATION:
                return Color.getHSBColor(this.setting.getHueRatio(), f, 1.0F);
            case VIBRANCE:
                return Color.getHSBColor(this.setting.getHueRatio(), this.setting.getSaturationRatio(), f);
            default:
                return new Color(this.baseColor.getRed(), this.baseColor.getGreen(), this.baseColor.getBlue(), (int) (f * 255.0F));
        }
    }

    private void setFromMouse() {
        double fraction = Math.max(0.0D, Math.min(1.0D, (Mouse.getPosition().x - this.getX()) / this.getWidth()));
        SliderSetting2 channel = this.channel();
        channel.setValue(fraction * channel.getMax());
        if (this.listener != null) {
            this.listener.refresh();
        }
        if (this.parentWidget != null) {
            this.parentWidget.refresh();
        }
    }

    @Override
    public void onClick(ItemSlot2 event) {
        if (event.getStack() == MouseButton.LEFT_CLICK) {
            this.dragging = true;
            this.setFromMouse();
        }
    }

    @Override
    public void tick() {
        if (this.dragging) {
            if (Input.isButtonDown(MouseButton.LEFT_CLICK.ordinal())) {
                this.setFromMouse();
            } else {
                this.dragging = false;
            }
        }
    }

    @Override
    public void paint() {
        int steps = 24;
        double stepWidth = this.getWidth() / steps;
        for (int i = 0; i < steps; ++i) {
            double x = this.getX() + i * stepWidth;
            RenderUtil.drawGradientQuad(this.colorAt((double) i / steps), this.colorAt((double) (i + 1) / steps), x, this.getY(), x, this.getY() + this.getHeight(), x + stepWidth, this.getY() + this.getHeight(), x + stepWidth, this.getY());
        }
        double knobX = this.getX() + this.getFraction() * this.getWidth();
        ShapeRenderer.drawRectDouble(knobX - 1.0D, this.getY() - 1.0D, 2.0D, this.getHeight() + 2.0D, this.getColor());
        if (this.label != null && !this.label.isEmpty()) {
            this.getFont(0.7D * this.scale).drawString(this.label, this.getX(), this.getY() - 8.0D * this.scale, Colors.TEXT);
        }
    }
}
