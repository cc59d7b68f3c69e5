/*
 * Implements a horizontal numeric slider between minValue and maxValue, which can be bound to a
 * SliderSetting2. A click in the track band starts a drag. Each render first applies the drag,
 * rounding the computed value and writing it to the binding, and then draws the label, the two
 * track halves and the knob. The knob position is animated separately by updateKnob, which the
 * second constructor calls and refreshKnob exposes.
 */
import java.awt.Color;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class NumberSlider extends AbstractSlider {

	private double minValue, maxValue;
	private Animation knob = new Animation(0, 0, 0);
	private boolean hovered;
	private Bounds2 valueBox = new Bounds2(0, 0, 0, 0);
	private SliderSetting2 binding;
	private double sensitivity;
	private double step;
	private int decimals = 1;
	private String unit = "";
	private double fontScale = 0.75;
	protected Animation track = new Animation(0.15, 7, 8); // Big
	private Color textColor = Colors.TEXT;
	private CurrencyField resetLabel;
	private Double lastValue = (double) -1;

	public NumberSlider(String title, double minValue, double maxValue, double sensitivity) {
		super(title);
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.sensitivity = sensitivity;
		// The step is the range in hundredths divided by 10000, with each bound truncated to an
		// int first: min 0 and max 10 give 1000 / 10000 = 0.1.
		int max = (int) (maxValue * 100);
		int min = (int) (minValue * 100);
		int l = max - min;
		step = l / 10000.0;
		resetLabel = new CurrencyField(this);
		addChildren(resetLabel);
		// A sensitivity of 0.01 or finer switches applyDrag's rounding from 1 to 10 decimals and
		// enables its snap to maxValue.
		if (sensitivity <= 0.01) {
			this.decimals = 10;
		}
	}

	public NumberSlider(SliderSetting2 setting) {
		this(setting.getName(), ((LinkedSlider) setting.getWidget()).getMin(),
				((LinkedSlider) setting.getWidget()).getMax(), setting.getStep());
		unit = ((LinkedSlider) setting.getWidget()).getSuffix();
		binding = setting;
		bindTarget(((LinkedSlider) setting.getWidget()).getBindingTarget());
		bindSetting(setting);
		setting.addCallback(new KnobRefreshCallback(this));
		updateKnob();
	}

	public double getSensitivity() {
		return sensitivity;
	}

	public void setSensitivity(double sensitivity) {
		this.sensitivity = sensitivity;
	}

	@Override
	public void onUpdate() {
		// hovered latches the entry, so track.flip() runs once when the pointer leaves, matching
		// the single flip in onFocus.
		if (hovered) {
			if (!isHovered()) {
				track.flip();
				hovered = false;
			}
		}
	}

	@Override
	public void onFocus() {
		if (!hovered)
			track.flip();
		hovered = true;
	}

	@Override
	public void onMouseClick(PointerEvent evt) {

		// The hit area spans the full width but only the vertical range of the value box from the
		// last render.
		if (new Bounds2(getX(), valueBox.getY(), getBoundsWidth(), valueBox.getHeight()).contains(evt.getIndex(),
				evt.getCount())) {
			dragStart = Mouse.getPosition();
			dragging = true;
		}
	}

	@Override
	public void render() {
		applyDrag();
		updateBounds();
		FontRenderer2 font = getFont(fontScale);
		double fontHeight = font.getStringHeight(getDisplayText());
		double h = track.getValue();
		double valueBoxY = getY() + 12.5 + fontHeight;
		double knobX = getX() + knob.getValue();
		font.drawString(getDisplayText(), getX() + 5, getY() + 5, textColor);
		resetLabel.setX(getX() + getBoundsWidth() - 5 - resetLabel.getBoundsWidth());
		resetLabel.setY(getY() + 5);
		valueBox = createValueBox(knobX, valueBoxY + 0.5, track.getTarget() / 2);
		double left = valueBox.getRight() - getX() - 5;
		double right = (getX() + getBoundsWidth() - valueBox.getRight()) - 5;
		if (left > 0)
			ShapeRenderer.drawShadowedRoundRect(getX() + 5, valueBoxY + 0.5, left - 1.5, 0.5, Colors.getHighlight(),
					false, 0.5F, 1.0F);
		if (right > 0)
			ShapeRenderer.drawShadowedRoundRect(valueBox.getRight() + 9.5, valueBoxY + 0.5, right - 9.5, 0.5,
					Colors.BORDER, false, 0.5F, 1.0F);
		ShapeRenderer.drawCircleOutline((float) (knobX - h / 2), (float) (valueBoxY + 0.5 - h / 2), (float) h, 1,
				Colors.getHighlight(), 0, getOutlineColor());
	}

	private void applyDrag() {
		if (dragging) {
			if (!Input.isButtonDown(MouseButton.LEFT_CLICK.ordinal())) {
				dragging = false;
				return;
			}
			double max = (getBoundsWidth() - 10 - valueBox.getBoxWidth());
			double left = dragStart.x - getX() + getValueOffset() - 5 - valueBox.getBoxWidth() / 2;
			double value = computeValue(minValue, max, sensitivity, step, left);
			// When the drag offset reaches or passes the usable width and 10 decimals are in use,
			// the value is forced to maxValue.
			if (((left / max) * 100) >= 100 && decimals == 10) {
				value = maxValue;
			}
			// Rounds through the decimal string with HALF_UP, so 0.25 at 1 decimal becomes 0.3.
			value = new BigDecimal("" + value).setScale(decimals, RoundingMode.HALF_UP).doubleValue();
			if (binding != null) {
				if (binding.getValue().equals(lastValue)) {
					return;
				}
				binding.setValue(value);
			}
		}
	}

	private void updateKnob() {
		double max = getBoundsWidth() - 10;
		double valueDifference = binding != null ? (binding.getValue() - minValue) / (maxValue - minValue) : 0;
		Double.compare(valueDifference, 1);
		Double.compare(valueDifference, 0);
		double offset = track.getTarget();
		// Maps the value fraction onto the track while keeping half the knob size off each end:
		// with a bounds width of 110, an offset of 8 and a value halfway, (100 - 8) * 0.5 + 5 + 4
		// = 55.
		double knobX = (max - offset) * valueDifference + 5 + offset / 2;
		double x = knob.getValue();
		// The new animation starts from the knob's current drawn position, not from its last
		// target.
		knob = new Animation(0.05, x, knobX);
		knob.start();
	}

	static void refreshKnob(NumberSlider slider) {
		slider.updateKnob();
	}

	@Override
	public double getWidth() {
		return 110;
	}

	@Override
	public double getHeight() {
		return 25;
	}

	@Override
	public void onDetach() {

	}

	public String getUnit() {
		return unit;
	}

	public SliderSetting2 getBinding() {
		return binding;
	}

	/**
	 * Reads the format from the binding, so it needs the SliderSetting2 constructor; with the
	 * title constructor the binding stays null.
	 */
	public DecimalFormat getFormat() {
		return new DecimalFormat(binding.getFormat());
	}

	public double getMaxValue() {
		return maxValue;
	}

	public double getMinValue() {
		return minValue;
	}

	public void setMaxValue(double maxValue) {
		this.maxValue = maxValue;
	}

	public void setMinValue(double minValue) {
		this.minValue = minValue;
	}

}
