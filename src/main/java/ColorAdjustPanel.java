/*
 * Builds a collapsible color editor for one ColorSetting: a toggle label, a reset button, a color
 * swatch and four sliders on the same setting, in rainbow, saturation, vibrance and opacity modes.
 * The enabled flag drives both getHeight and render, so size and visibility change together. When
 * it is true the panel is 25 high and the three lower sliders are hidden. When it is false the
 * panel grows and those sliders are placed beneath the first. Mouse input is passed to hovered
 * visible children instead of being handled by the panel.
 */
import java.awt.Color;
import java.util.List;

public class ColorAdjustPanel extends Widget2 {

	private Button5 label = new Button5("", 0.3);
	private ColorSetting host;
	private Slider rainbowSlider;
	private Slider saturationSlider;
	private Slider vibranceSlider;
	private Slider opacitySlider;
	private boolean enabled = true;
	private final Button4 resetButton;

	public ColorAdjustPanel(ColorSetting setting) {
		this.host = setting;
		bindSetting(setting);
		rainbowSlider = new Slider(ColorMode.RAINBOW, setting);
		rainbowSlider.setParentWidget(this);
		saturationSlider = new Slider(ColorMode.SATURATION, setting);
		vibranceSlider = new Slider(ColorMode.VIBRANCE, setting);
		opacitySlider = new Slider(ColorMode.OPACITY, setting);
		resetButton = new Button4(setting);
		rainbowSlider.setColor(Color.WHITE);
		saturationSlider.setColor(Colors.LIGHT);
		vibranceSlider.setColor(Colors.LIGHT);
		opacitySlider.setColor(Colors.LIGHT);
		// The rainbow slider is left out of these calls, and it is the only slider given this
		// panel as its parent widget.
		saturationSlider.setCallback(null);
		vibranceSlider.setCallback(null);
		opacitySlider.setCallback(null);
		label.setAction(new ToggleHandler(this));

		addChildren(label, resetButton, rainbowSlider, saturationSlider, vibranceSlider, opacitySlider);
	}

	@Override
	public void onFocus() {
		Mouse.getPosition();
	}

	@Override
	public void onMouseClick(PointerEvent evt) {

	}

	@Override
	public void dispatchMouse(PointerEvent evt) {
		// Children are checked in addChildren order. Delivery stops at the first hovered visible
		// child unless that child is a HostedPanel, in which case later hovered children also get
		// the event.
		for (Widget2 child : (List<Widget2>) getChildList()) {
			if (!child.isVisible())
				continue;
			if (child.isHovered()) {
				child.dispatchMouse(evt);
				if (child instanceof HostedPanel) {
				} else {
					return; // Hover event delivered, done
				}
			}
		}
	}

	@Override
	public void onUpdate() {

	}

	@Override
	public double getHeight() {
		// 25 + 60 + 15 + 4 = 104 when expanded, which covers the three extra sliders that render
		// places at offsets 25, 50 and 75.
		return enabled ? 25 : (25 + 60 + 15 + 4);
	}

	@Override
	public void render() {
		updateBounds();
		rainbowSlider.setX(getX());
		rainbowSlider.setY(getY());
		label.setX(getX() + rainbowSlider.getHeight2() + 5);
		label.setY(getY() + 2.5 - 2);
		label.setOffsetY(rainbowSlider.getBoundsHeight() / 2d);
		label.setWidth(10);
		label.setText(enabled ? Strings.get(5418) : Strings.get(5419));
		// The 6 by 6 swatch spans from 11 to 5 units short of the right edge, and the reset button
		// is placed 10 units further left.
		ImageRenderer.drawIcon(host.getTargetColor(), (float) (getX() + getBoundsWidth() - 5 - 6), (float) getY() + 5,
				Strings.get(5420), 6, 6, false);
		resetButton.setX(getX() + getBoundsWidth() - 10 - 5 - 6);
		resetButton.setY(getY() + 5);
		if (enabled) {
			saturationSlider.setVisible(false);
			vibranceSlider.setVisible(false);
			opacitySlider.setVisible(false);
		} else {
			saturationSlider.setVisible(true);
			saturationSlider.setX(getX());
			saturationSlider.setY(getY() + 20 + 5);
			vibranceSlider.setVisible(true);
			vibranceSlider.setX(getX());
			vibranceSlider.setY(getY() + 20 + 20 + 10);
			opacitySlider.setVisible(true);
			opacitySlider.setX(getX());
			opacitySlider.setY(getY() + 20 + 20 + 20 + 15);
		}
	}

	@Override
	public double getWidth() {
		return 110;
	}

	@Override
	public void onDetach() {

	}

	/**
	 * Package-level accessors for the flag; setEnabled returns the value it just assigned.
	 */
	static boolean setEnabled(ColorAdjustPanel instance, boolean enabled) {
		return instance.enabled = enabled;
	}

	static boolean isEnabled(ColorAdjustPanel fi) {
		return fi.enabled;
	}

	private static String[] args;

	public static void setArgs(String args[]) {
		ColorAdjustPanel.args = args;
	}

	public static String[] getArgs() {
		return args;
	}

	static void clinit() {
		if (getArgs() == null) {
			setArgs(new String[4]);
		}
	}

}
