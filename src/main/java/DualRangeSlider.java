/*
 * A two-knob range slider tied to a SliderSetting whose widget is a ModeSlider; one knob drives
 * the setting's minimum and the other its maximum. Each render first applies any drag in progress
 * (mouse x to value to setting), then draws the wrapped label, positions the two LimitField inputs
 * at the top right, and draws the track segments and knobs. Knob x positions come from
 * updateKnobPositions, which turns the setting's min and max into fractions of the bounds and
 * animates two offset Animations toward them. onMouseDown chooses which knob to drag, and onClick
 * and update drive the knob hover animations.
 */
import java.awt.Color;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class DualRangeSlider extends AbstractSlider {
    private double lastLowValue;
    private Bounds2 rightKnobRect;
    private double highValue;
    private Color labelColor;

    /**
     * One hundredth of the bound span, so bounds 0 to 50 give 0.5. It is passed to computeValue
     * during drags.
     */
    private double step;

    /**
     * Set by drawWrappedText to the summed wrapped-line height minus 6. It is zero until the first
     * render, and both getHeight and the knob row's y add it.
     */
    double labelHeight;
    private double lowBound;
    private double lastHighValue;
    /**
     * A vertical extra rather than a width: the number of extra segments the label splits into,
     * times the line height, plus 5. It is fixed at construction.
     */
    private double baseWidth;
    private Animation rightAnimation;
    private LimitField lowHandle;
    /**
     * Holds the x offset of the maximum knob, while rightOffset holds the minimum knob's. Both are
     * replaced on every updateKnobPositions call.
     */
    private Animation leftOffset;
    private Animation leftAnimation;
    /**
     * 0 for none, 1 for the minimum knob, 2 for the maximum knob; it selects which knob's hover
     * animation is active.
     */
    private int hoverState;
    private Bounds2 leftKnobRect;
    private SliderSetting setting;
    private double fontSize;
    private double increment;
    /**
     * 0 when idle, 1 when dragging the minimum, 2 when dragging the maximum. onMouseDown sets it,
     * and updateDrag clears it when the left button is up.
     */
    private int dragMode;
    private LimitField highHandle;
    private double lowValue;
    private double highBound;
    private Animation rightOffset;

    public void setLowBound(double lowBound) {
        this.lowBound = lowBound;
    }

    @Override
    public double getHeight() {
        return 20.0 + baseWidth + labelHeight;
    }

    /**
     * Package-level static entry point that recomputes and re-animates the knob positions.
     */
    static void refreshLayout(DualRangeSlider dualRangeSlider) {
        dualRangeSlider.updateKnobPositions();
    }

    public DualRangeSlider(String string, double lowBound, double highBound, double increment, double lowValue, double highValue) {
        super(string);
        this.fontSize = 0.75;
        this.rightOffset = new Animation(0, 0, 0);
        this.leftOffset = new Animation(0, 0, 0);
        this.leftAnimation = new Animation(0.15, 8, 9);
        this.rightAnimation = new Animation(0.15, 8, 9);
        this.lastLowValue = -1;
        this.lastHighValue = -1;
        this.leftKnobRect = new Bounds2(
                0, 0, 0, 0
        );
        this.rightKnobRect = new Bounds2(
                0, 0, 0, 0
        );
        this.labelColor = Colors.primary;
        this.lowBound = lowBound;
        this.highBound = highBound;
        this.increment = increment;
        this.step = (highBound - lowBound) / 100;
        this.baseWidth = ((string.split(Strings.decode(82)).length - 1) * getFontRenderer().getLineHeight(string) + 5.0);
        // Both values equal to exactly 1 act as a sentinel for choosing defaults; the
        // four-argument constructor passes it. Callers who really want both values at 1 therefore
        // get the midpoint defaults.
        if (lowValue == 1 && highValue == 1) {
            computeDefaultValues();
        } else {
            this.lowValue = lowValue;
            this.highValue = highValue;
        }

        this.lowHandle = new LimitField(this, LimitType.MINIMUM);
        this.highHandle = new LimitField(this, LimitType.MAXIMUM);
        addChildren(lowHandle, highHandle);
    }

    /**
     * The space left for mapping is the component width minus 15 minus both knob widths. The mouse
     * x is taken relative to the left edge plus the scroll offset, less 5, and for the maximum
     * knob less a further 12. computeValue turns this into a value.
     */
    private void updateDrag() {
        if (dragMode == 0 || this.setting == null) {
            return;
        }
        if (!Input.isButtonDown(MouseButton.LEFT_CLICK.ordinal())) {
            dragMode = 0;
            return;
        }
        double d = (getComponentWidth() - 15) - this.leftKnobRect.getWidth() - this.rightKnobRect.getWidth();
        double x = (this.lastMouseState.x - getX() +
                getScrollOffset()) - 5;
        if (dragMode == 2) {
            x -= 12;
        }
        double current = computeValue(this.lowBound, d, this.increment, step, x);
        // Rounds to one decimal with HALF_UP, so 3.45 becomes 3.5. A drag that doesn't change this
        // rounded value is skipped below.
        double add = BigDecimal.valueOf(current).setScale(1, RoundingMode.HALF_UP).doubleValue();
        if (dragMode == 1) {
            if (add == lastLowValue)
                return;
            ((ModeSlider) this.setting.getWidget()).setValue3(add);
            this.setting.setBounds(((ModeSlider) this.setting.getWidget()).getValuePair());
        } else {
            if (add == lastHighValue) {
                return;
            }
            ((ModeSlider) this.setting.getWidget()).setValueClamped(add);
            this.setting.setBounds(((ModeSlider) this.setting.getWidget()).getValuePair());
        }
        // The values are read back from the setting rather than from add, so the next comparison
        // sees the value after any clamping by the widget.
        lastLowValue = this.setting.getMin();
        lastHighValue = this.setting.getMax();
    }

    public void setIncrement(double increment) {
        this.increment = increment;
    }

    public double getHighBound() {
        return this.highBound;
    }

    @Override
    public void update() {
        // Only the knob currently hovered is rechecked. Once the mouse leaves it, hover is cleared
        // and that knob's animation is reset.
        switch (hoverState) {
            case 1:
                MouseState mouse = Mouse.getMouseState();
                if (leftKnobRect.contains(mouse))
                    return;
                hoverState = 0;
                leftAnimation.reset();
                break;
            case 2:
                MouseState mouseState = Mouse.getMouseState();
                if (rightKnobRect.contains(mouseState))
                    return;
                hoverState = 0;
                rightAnimation.reset();
                break;
        }
    }

    public double getLowValue() {
        return this.lowValue;
    }

    public void setLowValue(double lowValue) {
        this.lowValue = lowValue;
    }

    @Override
    public void render() {
        // The drag is applied before anything is laid out or drawn this frame.
        updateDrag();
        updateLayout();
        FontRenderer2 fontRenderer2 = getFontRenderer(fontSize);
        double lineHeight = fontRenderer2.getLineHeight(getLabelText());
        double sliderY = getY() + 12.5 + (float) lineHeight;
        double textY = getY() + 5.0;
        drawWrappedText();
        // Counts extra segments from splitting the raw label, each worth a line height plus 3.
        // This shifts the limit fields and the track down together.
        double extraLines = (getLabelText().split(Strings.decode(87)).length - 1) * (fontRenderer2.getLineHeight(getLabelText()) + 3.0);
        double labelY = textY + extraLines;
        sliderY += extraLines;
        highHandle.setX(getX() + getComponentWidth() - 5 - highHandle.getComponentWidth());
        highHandle.setY(labelY);
        ImageRenderer.drawImage(Colors.imageTint, (int) ((getX() + getComponentWidth() - 5 - this.highHandle.getComponentWidth()) - 8), (int) labelY, Strings.decode(88), 0.1f, false);
        // Places the minimum field left of the maximum field with a 13-unit gap. The image drawn
        // just above sits 8 units left of the maximum field, inside that gap.
        lowHandle.setX(getX() + getComponentWidth() - 10 - this.lowHandle.getComponentWidth() - this.highHandle.getComponentWidth() - 8);
        lowHandle.setY(labelY);
        double knobMiddleY = sliderY + labelHeight / 2;
        // The minimum knob is built from rightOffset and the maximum knob from leftOffset. Each
        // knob's size is half its hover animation value, and its height is then set to half its
        // width.
        this.leftKnobRect = createKnob(getX() + this.rightOffset.getValue(), knobMiddleY + 0.5, this.leftAnimation.getValue() / 2);
        this.rightKnobRect = createKnob(getX() + this.leftOffset.getValue(), knobMiddleY + 0.5, this.rightAnimation.getValue() / 2);
        this.leftKnobRect.setHeight(this.leftKnobRect.getWidth() / 2);
        this.rightKnobRect.setHeight(this.rightKnobRect.getWidth() / 2);
        // Shifts the maximum knob right by its own width so the two knobs don't overlap at equal
        // values.
        this.rightKnobRect.setX(this.rightKnobRect.getX() + this.rightKnobRect.getWidth());
        // track segments: before the low knob, between the knobs, after the high knob
        double a = (getX() + getComponentWidth() - this.rightKnobRect.getX()) - 5;
        double b = this.leftKnobRect.getX() - getX() - 5;
        double c = this.rightKnobRect.getX() - this.leftKnobRect.getX();
        // Each segment is drawn only when positive. Only the middle span between the knobs uses
        // the secondary colour.
        if (b > 0) {
            ShapeRenderer.drawShadowedRoundRect(getX() + 5, knobMiddleY + 0.5, b - 1.5, 0.5, Colors.shadow, false, 0.5f, 1.0f);
        }
        if (c > 0) {
            // Half the gap between the hover animation's current and end values. It moves the
            // segment's start right and shortens the segment by the same amount.
            double shadow = (leftAnimation.getValue() - leftAnimation.getEndValue()) / 2;
            ShapeRenderer.drawShadowedRoundRect((this.leftKnobRect.getX() + 6.0) + shadow, knobMiddleY + 0.5, (c - 1.5) - 6.0 - shadow, 0.5, Colors.getSecondary(), false, 0.5f, 1.0f);
        }
        if (a > 0) {
            double shadow = (rightAnimation.getValue() - rightAnimation.getEndValue()) / 2;
            ShapeRenderer.drawShadowedRoundRect(this.rightKnobRect.getX() + 6.0 + shadow, knobMiddleY + 0.5, (a) - 6.0 - shadow, 0.5, Colors.shadow, false, 0.5f, 1.0f);
        }
        ShapeRenderer.drawString(Strings.decode(89), this.leftKnobRect.getX() + this.leftKnobRect.getWidth(), knobMiddleY + 0.5, leftAnimation.getValue(), this.leftAnimation.getValue(), Colors.getSecondary());
        ShapeRenderer.drawString(Strings.decode(90), this.rightKnobRect.getX() + this.rightKnobRect.getWidth(), knobMiddleY + 0.5, this.rightAnimation.getValue(), this.rightAnimation.getValue(), Colors.getSecondary());
    }

    /**
     * Sets both values to the midpoint of the bounds, then moves each toward zero to a multiple of
     * increment. For example, bounds 0 to 15 with increment 2 give 7.5, remainder 1.5, so 6.
     * Java's double remainder keeps the dividend's sign, so -7.5 becomes -6.
     */
    public void computeDefaultValues() {
        double highBound = (this.highBound + this.lowBound) / 2;
        this.lowValue = highBound;
        this.highValue = highBound;
        double remainder = this.lowValue % this.increment;
        if (remainder != 0)
            this.lowValue -= remainder;
        remainder = this.highValue % this.increment;
        if (remainder != 0)
            this.highValue -= remainder;
    }

    public double getHighValue() {
        return this.highValue;
    }

    public void setHighBound(double highBound) {
        this.highBound = highBound;
    }

    public SliderSetting getSetting() {
        return setting;
    }

    public DualRangeSlider(SliderSetting setting) {
        // Bounds and step come from the ModeSlider widget; the starting values come from the
        // setting's current min and max.
        this(setting.getName(), ((ModeSlider) setting.getWidget()).getMin(), ((ModeSlider) setting.getWidget()).getMax(), ((ModeSlider) setting.getWidget()).getStep(), setting.getMin(), setting.getMax());
        this.setting = setting;
        bindSetting(setting);
        setting.addCallback(new RangeSliderCallback(this));
        // Must run after setting is assigned, because updateKnobPositions reads setting.getMin()
        // and getMax().
        updateKnobPositions();
    }

    @Override
    public double getWidth() {
        return 110.0f;
    }

    @Override
    public void onInit() {
    }

    /**
     * Switching hover from one knob to the other resets the previous knob's animation, so only one
     * knob grows at a time.
     */
    @Override
    public void onClick() {
        MouseState mouse = Mouse.getMouseState();
        if (leftKnobRect.contains(mouse) && hoverState != 1) {
            if (hoverState == 2) {
                rightAnimation.reset();
            }
            hoverState = 1;
            leftAnimation.reset();
        } else if (rightKnobRect.contains(mouse) && hoverState != 2) {
            if (hoverState == 1) {
                leftAnimation.reset();
            }
            hoverState = 2;
            rightAnimation.reset();
        }
    }

    @Override
    public void onMouseDown(ClickEvent locality) {
        // Splits the knob row at the midpoint between the knobs. A press left of it drags the
        // minimum and a press right of it drags the maximum. A press outside both zones leaves
        // dragMode unchanged.
        double gapHalf = ((this.rightKnobRect.getX() - this.leftKnobRect.getX()) / 2);
        double gap = this.leftKnobRect.getX() - getX() + gapHalf;
        Bounds2 l1 = new Bounds2(getX(), this.leftKnobRect.getY(), gap, this.leftKnobRect.getHeight());
        Bounds2 l2 = new Bounds2(this.rightKnobRect.getX() - gapHalf, this.rightKnobRect.getY(), (getComponentWidth() - gap), this.rightKnobRect.getHeight());
        if (l1.contains(locality.getIndex(), locality.getCount())) {
            dragMode = 1;
        } else if (l2.contains(locality.getIndex(), locality.getCount())) {
            dragMode = 2;
        }
        if (dragMode != 0) {
            // updateDrag reads lastMouseState.x to compute the dragged value.
            lastMouseState = Mouse.getMouseState();
        }
    }

    public double getIncrement() {
        return this.increment;
    }

    public void setHighValue(double highValue) {
        this.highValue = highValue;
    }

    static void clinitProxy() {
    }

    /**
     * d1 is the minimum's fraction from the low bound and d2 the maximum's fraction from the high
     * end, each clamped to 0..1, and d3 is the span between them. For example, width 110 gives d =
     * 100; with a knob size of 8 the usable track is 87. Bounds 0 to 10 with min 2 and max 8 then
     * give d1 = d2 = 0.2 and d3 = 0.6. That puts d4 at 17.4 + 5 + 4 = 26.4 and d5 at 26.4 + 5 +
     * 52.2 = 83.6.
     */
    private void updateKnobPositions() {
        float f1 = (float) leftAnimation.getSize();
        double d = getComponentWidth() - 10;
        double d1 = (setting.getMin() - lowBound) / (highBound - lowBound);
        double d2 = 1.0 - (setting.getMax() - lowBound) / (highBound - lowBound);
        if (d1 > 1.0)
            d1 = 1.0;
        else if (d1 < 0.0)
            d1 = 0.0;
        if (d2 > 1.0)
            d2 = 1.0;
        else if (d2 < 0.0)
            d2 = 0.0;
        double d3 = 1.0 - (d1 + d2);
        double d4 = d1 * (d - f1 - 5.0) + 5 + (f1 / 2);
        double d5 = d4 + 5 + d3 * (d - f1 - 5.0);
        double d6 = rightOffset.getValue();
        double d7 = leftOffset.getValue();
        // Each new animation starts from the offset currently shown, so the knobs glide to their
        // new spot instead of jumping.
        this.rightOffset = new Animation(0.05, d6, d4);
        this.rightOffset.start();
        this.leftOffset = new Animation(0.05, d7, d5);
        leftOffset.start();
    }

    /**
     * Greedy word wrap with formatting codes stripped. Words are joined onto a line until its
     * running width, kept in y, would pass the left edge of the minimum field.
     */
    private List wrapText() {
        FontRenderer2 fontRenderer2 = getFontRenderer(fontSize);
        String action = Client.instance.getFontRendererFactory().getFontRenderer().stripFormatting(this.getLabelText());
        String[] words = action.split(Strings.decode(83));
        StringBuilder curString = new StringBuilder();
        double maxWidth = lowHandle.getX() - getX();
        double y = 0;
        List<String> sections = new ArrayList<>();
        for (String word : words) {
            double width = y + fontRenderer2.getStringWidth(word + Strings.decode(84));
            if (width > maxWidth) {
                y = 0;
                sections.add(curString.toString());
                curString = new StringBuilder(word + Strings.decode(85));
            } else {
                y = width;
                curString.append(word).append(Strings.decode(86));
            }
        }
        sections.add(curString.toString());
        return sections;
    }

    public DualRangeSlider(String string, double lowBound, double highBound, double increment) {
        this(string, lowBound, highBound, increment, 1, 1);
    }

    public double getLowBound() {
        return this.lowBound;
    }

    /**
     * Lines stack downward by their own heights. labelHeight ends as their sum minus 6, so two
     * 9-high lines give 12.
     */
    protected void drawWrappedText() {
        double labelH = -6;
        FontRenderer2 fontRenderer = getFontRenderer(this.fontSize);
        List wrapped = wrapText();
        double labelY = getY() + 5.0;
        for (String string : (List<String>) wrapped) {
            double height = fontRenderer.getLineHeight(string);
            fontRenderer.drawString(string, getX() + 5.0, labelY, this.labelColor);
            labelY += height;
            labelH += height;
        }
        labelHeight = labelH;
    }
}
