/*
 * Edits a colour setting through a preset-colour picker and three sliders, with a header label
 * that switches between a short and a tall layout. The constructor binds the setting, builds the
 * picker and sliders, clears their callbacks and registers every child. render() then positions
 * the children each frame and opens or closes the sliders from the expanded flag, which the static
 * accessors also expose.
 */
import java.awt.Color;

public class ColorPickerModule extends Widget2 {
    private Slider vibranceSlider;
    private Slider hueSlider;
    private Slider saturationSlider;
    private final Button4 resetButton;
    private ColorSetting setting;
    private ColorSliderWidget colorPicker;
    /**
     * True gives the short 25-high row with the sliders closed; false gives the 100-high layout
     * that shows the sliders.
     */
    private boolean expanded = true;
    private Button5 label = new Button5("", 0.3);

    @Override
    public void tick() {
    }

    @Override
    public double getHeight() {
        return this.expanded ? 25.0d : 100.0d;
    }

    @Override
    public void setOpen(boolean open) {
        // Every open or close also clears the picker's recalc flag and re-runs its selection sync.
        super.setOpen(open);
        this.colorPicker.setNeedsRecalc(false);
        this.colorPicker.syncSelection();
    }

    static void initStatics() {
    }

    public ColorPickerModule(ColorSetting setting2) {
        this.setting = setting2;
        bindSetting(setting2);
        this.colorPicker = new ColorSliderWidget(Strings.getString(2889), setting2, new Color[]{new Color(250, 50, 56), new Color(242, 99, 33), new Color(252, 179, 22), Colors.ACCENT, new Color(47, 122, 229), new Color(126, 84, 217), new Color(232, 96, 152)});
        // The hue slider is driven by the picker itself, while the saturation and vibrance sliders
        // read the setting directly.
        this.hueSlider = new Slider(this.colorPicker);
        this.saturationSlider = new Slider(ColorMode.SATURATION, setting2);
        this.vibranceSlider = new Slider(ColorMode.VIBRANCE, setting2);
        this.resetButton = new Button4(setting2);
        this.colorPicker.setBaseColor(getColor());
        this.hueSlider.setBaseColor(Colors.PRIMARY);
        this.saturationSlider.setBaseColor(Colors.PRIMARY);
        this.vibranceSlider.setBaseColor(Colors.PRIMARY);
        this.colorPicker.setCallback((SliderCallback) null);
        this.saturationSlider.setCallback((SliderCallback) null);
        this.vibranceSlider.setCallback((SliderCallback) null);
        this.label.addListener(new PickerClickListener(this));
        addChild(this.label, this.resetButton, this.colorPicker, this.hueSlider, this.saturationSlider, this.vibranceSlider);
    }

    @Override
    public double getWidth() {
        return 110.0d;
    }

    public void applyPickerColor() {
        this.colorPicker.resetToMiddle();
    }

    static boolean setExpanded(ColorPickerModule module, boolean expanded) {
        module.expanded = expanded;
        return expanded;
    }

    @Override
    public void refresh() {
    }

    static boolean isExpanded(ColorPickerModule module) {
        return module.expanded;
    }

    @Override
    public void onClick(ItemSlot2 button) {
    }

    @Override
    public void render() {
        layout();
        this.colorPicker.setX(getX());
        this.colorPicker.setY(getY());
        this.label.setX(getX() + this.colorPicker.getLabelWidth() + 5.0d);
        this.label.setY(getY() + 2.5d);
        this.label.setCenterY(this.colorPicker.getLayoutHeight() / 2.0d);
        this.label.setText(this.expanded ? Strings.getString(2890) : Strings.getString(2891));
        ImageRenderer.drawIcon(this.setting.getTargetColor(), (float) (getX() + getLayoutWidth() - 5.0d - 6.0d), (float) getY() + 5.0f, Strings.getString(2892), 6.0f, 6.0f, false);
        // The 6x6 icon sits at the right edge minus 11, and the reset button is 10 further left,
        // at the right edge minus 21.
        this.resetButton.setX(getX() + getLayoutWidth() - 10.0d - 5.0d - 6.0d);
        this.resetButton.setY(getY() + 5.0d);
        // The sliders are closed explicitly here so that a previous tall layout does not leave
        // them open.
        if (this.expanded) {
            this.hueSlider.setOpen(false);
            this.saturationSlider.setOpen(false);
            this.vibranceSlider.setOpen(false);
            return;
        }
        // Small marker triangle under the picker's knob
        float triWidth = 7.0f;
        // The triangle is 14 wide (twice triWidth) and starts 3.5 left of the knob's left edge.
        // Its apex sits 3 higher, at knob left plus 3.5.
        double x = this.colorPicker.getKnobRect().getLeft() - triWidth / 2.0f;
        double y = getY() + this.colorPicker.getLayoutHeight() + 2.5d + 3.0d;
        ShapeRenderer.drawTriangle(x, y, x + triWidth, y - 3.0d, x + triWidth * 2.0f, y, Colors.PRIMARY);
        this.hueSlider.setOpen(true);
        this.hueSlider.setX(getX());
        // Slider rows start 25, 50 and 75 below the top, which is rows 20 apart plus a gap that
        // grows by 5 each row. This fits within the height of 100.
        this.hueSlider.setY(getY() + 20.0d + 5.0d);
        this.saturationSlider.setOpen(true);
        this.saturationSlider.setX(getX());
        this.saturationSlider.setY(getY() + 40.0d + 10.0d);
        this.vibranceSlider.setOpen(true);
        this.vibranceSlider.setX(getX());
        this.vibranceSlider.setY(getY() + 60.0d + 15.0d);
    }

    @Override
    public void onHover() {
    }
}
