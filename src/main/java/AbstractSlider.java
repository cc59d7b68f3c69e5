import java.awt.Color;

/**
 * A labelled slider of the newer toolkit. A press on it starts a drag that the subclass turns
 * into a value with computeValue until the button is released.
 */
public abstract class AbstractSlider extends Widget2 {
    protected boolean dragging;
    protected MouseState dragStart;
    protected MouseState lastMouseState;
    private final String label;
    private SliderCallback callback;
    private double valueOffset;
    private Color baseColor = Color.WHITE;

    public AbstractSlider(String label) {
        this.label = label == null ? "" : label;
        this.setWidth(110.0D);
        this.setHeight(24.0D);
    }

    public String getLabel() {
        return this.label;
    }

    public String getLabelText() {
        return this.label;
    }

    @Override
    public String getDisplayText() {
        return this.label;
    }

    public void setSliderCallback(SliderCallback callback) {
        this.callback = callback;
    }

    public void setCallback(SliderCallback callback) {
        this.callback = callback;
    }

    public void setBaseColor(Color baseColor) {
        this.baseColor = baseColor;
    }

    public double getValueOffset() {
        return this.valueOffset;
    }

    /**
     * Horizontal scroll of the track; a plain slider does not scroll.
     */
    public double getScrollOffset() {
        return 0.0D;
    }

    public Color getOutlineColor() {
        return this.isHovered() || this.dragging ? Colors.ACCENT : Colors.OUTLINE;
    }

    /**
     * The value for a pointer offset along a track of the given length: the fraction of the
     * track, clamped to 0-1, of the range above the minimum, rounded to the step when there is
     * one.
     */
    public double computeValue(double minimum, double length, double range, double step, double offset) {
        double fraction = length <= 0.0D ? 0.0D : Math.max(0.0D, Math.min(1.0D, offset / length));
        double value = minimum + fraction * range;
        if (step > 0.0D) {
            value = minimum + Math.round((value - minimum) / step) * step;
        }
        return value;
    }

    /**
     * A square of the given half size centred on x, y.
     */
    public Bounds2 createKnob(double x, double y, double halfSize) {
        return new Bounds2(x - halfSize, y - halfSize, halfSize * 2.0D, halfSize * 2.0D);
    }

    public Bounds2 createKnobRect(double x, double y, double halfSize) {
        return this.createKnob(x, y, halfSize);
    }

    public Bounds2 createValueBox(double x, double y, double halfSize) {
        return this.createKnob(x, y, halfSize);
    }

    @Override
    public void onMouseDown(ItemSlot2 event) {
        if (event.getStack() == MouseButton.LEFT_CLICK) {
            this.dragging = true;
            this.dragStart = Mouse.getPosition();
            this.lastMouseState = this.dragStart;
        }
        super.onMouseDown(event);
    }

    @Override
    public void update() {
        if (this.dragging) {
            this.dragStart = Mouse.getPosition();
            this.lastMouseState = this.dragStart;
        }
        super.update();
    }
}
