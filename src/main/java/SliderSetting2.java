/**
 * A single number between a minimum and a maximum, kept by its LinkedSlider.
 */
public class SliderSetting2 extends Setting {
    private double step = 0.1D;

    public SliderSetting2(Object owner, String key, LinkedSlider slider) {
        super(owner, key, slider);
    }

    public static SliderSetting2 createSliderWithStep(Object owner, String key, String label, String suffix, double minimum, double initial, double maximum, double step) {
        LinkedSlider slider = new LinkedSlider(maximum, minimum, step, label, suffix, key);
        slider.setRoundedValueQuiet(initial);
        SliderSetting2 setting = new SliderSetting2(owner, key, slider);
        setting.step = step;
        setting.setPendingValue(Double.valueOf(initial));
        slider.render(setting);
        return setting;
    }

    public static SliderSetting2 createSimpleSlider(Object owner, String key, String label, String suffix, double minimum, double initial, double maximum) {
        return createSliderWithStep(owner, key, label, suffix, minimum, initial, maximum, 0.1D);
    }

    public static SliderSetting2 createSliderWithLabel(Object owner, String key, String label, String suffix, double minimum, double initial, double maximum, double step, String description) {
        SliderSetting2 setting = createSliderWithStep(owner, key, label, suffix, minimum, initial, maximum, step);
        ((LinkedSlider) setting.getWidget()).setStringValue(description);
        return setting;
    }

    public static SliderSetting2 createSliderWithText(Object owner, String key, String label, String suffix, double minimum, double initial, double maximum, String description) {
        return createSliderWithLabel(owner, key, label, suffix, minimum, initial, maximum, 0.1D, description);
    }

    @Override
    public Double getValue() {
        return ((LinkedSlider) this.getWidget()).getValueBoxed();
    }

    public Double getNumber() {
        return this.getValue();
    }

    public Double getValue6() {
        return this.getValue();
    }

    public double getStep() {
        return this.step;
    }

    /** How a value is written: as many decimals as the step has. */
    public String getFormat() {
        int decimals = Math.max(0, (int) Math.ceil(-Math.log10(this.step) - 1.0E-9D));
        return "%." + decimals + "f";
    }

    public double getMin() {
        return ((LinkedSlider) this.getWidget()).getMin();
    }

    public double getMax() {
        return ((LinkedSlider) this.getWidget()).getMax();
    }

    public void setValue(double value) {
        if (this.getPendingValue() == null) {
            this.setPendingValue(Double.valueOf(value));
        }

        ((LinkedSlider) this.getWidget()).setRoundedValueQuiet(Math.max(this.getMin(), Math.min(this.getMax(), value)));
        this.commit();
    }

    @Override
    public void setValue(Object value) {
        this.setValue(((Number) value).doubleValue());
    }

    @Override
    public void setStringValue(String value) {
        this.setValue(Double.parseDouble(value));
    }
}
