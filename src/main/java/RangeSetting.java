/**
 * The low/high range a ModeSlider binds to itself, kept on that slider.
 */
public class RangeSetting extends SliderSetting {

    public RangeSetting(ModeSlider slider, double low, double high, double minimum, double maximum) {
        super(slider, "", slider);
        this.setEnabled(false);
        this.setPendingValue(new Double[] { Double.valueOf(Math.max(minimum, low)), Double.valueOf(Math.min(maximum, high)) });
    }
}
