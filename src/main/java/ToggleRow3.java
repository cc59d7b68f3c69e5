/*
 * Draws a switch row for one ModuleBase: a rounded card with an icon string, the module name, a
 * small label and an animated knob. checked is the row's copy of the module's enabled state.
 * toggle changes it and writes it back with setEnabled, while onUpdate calls syncState every frame
 * to pick up changes made elsewhere. The knob animation and the onSwitch color tween flip
 * together, and an optional linked widget is shown or hidden to match checked.
 */
import java.awt.Color;

public class ToggleRow3 extends Widget2 {

	private ModuleBase setting;
	private String text;
	private String iconText;
	private float iconScale;
	private Button5 toggleLabel = new Button5(Strings.get(1583), 0.8);
	private boolean hovered;
	private float knobSize = 6;
	private float radius = 6;
	private float labelSize = 4;
	private float gap = 1;
	/**
	 * The knob travels from 0 to knobSize - gap, which is 5 units, and drawKnob adds that value to
	 * the inner dot's x.
	 */
	private Animation knobState = new Animation(0.15, 0, knobSize - gap);
	private boolean checked;
	protected Color inactiveColor = Colors.INACTIVE;
	protected Color activeColor = Colors.TEXT;
	private ColorTween offSwitch = new ColorTween(0.15, Colors.DISABLED, Colors.ACCENT);
	private PlayerColorTween onSwitch = new PlayerColorTween(0.15, Colors.ACCENT);
	private Color textColor = Colors.LIGHT;
	private BaseNode2 linkedWidget = null;
	private static boolean globalFlag;

	public ToggleRow3(ModuleBase setting) {
		this(setting, 0.9f);
	}

	public ToggleRow3(ModuleBase setting, float scale) {
		this.setting = setting;
		this.text = setting.getName();
		this.iconText = setting.getTargetClass();
		this.checked = setting.isEnabled();
		this.iconScale = scale;
		if (setting.getSpecialTarget() != null) {
			this.bindTarget(setting.getSpecialTarget());
		}
		toggleLabel.setAction(new ToggleLabelAction(this, setting));
		addChildren(toggleLabel);
	}

	@Override
	public void onUpdate() {
		if (hovered) {
			if (!isHovered()) {
				hovered = false;
			}
		}
		syncState();
	}

	@Override
	public void onFocus() {
		hovered = true;
	}

	@Override
	public void onMouseClick(PointerEvent evt) {
		if (evt.getStack().equals(MouseButton.LEFT_CLICK)) {
			toggle();
		}
	}

	public void toggle() {
		// When checked matches isOn(), checked is inverted and both animations are flipped.
		// Otherwise checked is kept, and the animations are sent toward it with fadeIn or fadeOut.
		if (checked == isOn()) {
			checked = !checked;
			onSwitch.flip();
			knobState.flip();
			syncLinked();
		} else {
			if (checked) {
				onSwitch.fadeIn();
				knobState.fadeIn();
			} else {
				onSwitch.fadeOut();
				knobState.fadeOut();
			}
		}
		// Runs on both branches, so every call passes the current checked value to setEnabled.
		setting.setEnabled(checked);
	}

	public boolean isOn() {
		return knobState.isFinished();
	}

	protected void syncState() {
		// Toggles when the module changed elsewhere, or when checked and isOn() disagree while the
		// knob rests at its start or target.
		if (setting.isEnabled() != checked || (checked != isOn() && !isAnimating())) {
			toggle();
		}
	}

	@Override
	public void render() {
		ShapeRenderer.drawRoundRectSoft(getX() + 2, getY(), getBoundsWidth() - 3, getBoundsHeight() - 3,
				((hovered || checked) ? Colors.BORDER : Colors.OFF));
		ShapeRenderer.drawString(iconText, getX() + 10 + 3, getY() + 10, 8 * iconScale, 8 * iconScale,
				checked ? Colors.getHighlight() : (hovered ? Colors.HOVER : Colors.ACCENT));
		toggleLabel.setX(getX() + getBoundsWidth() - 15);
		toggleLabel.setY(getY() + 10 - 4.5);
		toggleLabel.setOffsetY(9);
		if (setting.getTargetIcon() != null) {
		}
		drawKnob();
		drawText();
	}

	private void drawKnob() {
		// The switch sits 29.5 units in from the right edge (2 * 6 + 17.5), which is 55 from the
		// left at a bounds width of 84.5.
		double knobX = getX() + getBoundsWidth() - knobSize * 2 - 17.5;
		double knobY = getY() + 10 - 3;
		// Uses the on tween while it has any progress and the off tween otherwise; hovering
		// brightens only the on color, by 30.
		Color interpolated = onSwitch.getProgress() > 0 ? onSwitch.interpolate() : offSwitch.interpolate();
		if (hovered && onSwitch.getProgress() > 0)
			interpolated = ColorUtil.brighten(interpolated, 30);
		ImageRenderer.drawIcon(interpolated, (float) knobX, (float) knobY,
				Strings.get(1584), knobSize, radius, false);
		ImageRenderer.drawIcon(textColor, (float) knobX + gap + knobState.getValue().floatValue(), (float) knobY + gap,
				Strings.get(1585), labelSize, labelSize, false);
	}

	private void drawText() {
		FontRenderer2 font = getFont(0.9);
		double fontHeight = font.getStringHeight(text);
		double fontY = (getY() + (getBoundsHeight() - 15) - fontHeight / 2);
		Color textColor = checked ? Color.WHITE : Colors.TEXT;
		font.drawString(text, getX() + 10, fontY, textColor);
	}

	@Override
	public double getHeight() {
		return 60;
	}

	@Override
	public double getWidth() {
		return 84.5;
	}

	public boolean isAnimating() {
		return !(knobState.getValue().equals(knobState.getStart()) || knobState.getValue().equals(knobState.getTarget()));
	}

	public ToggleRow3 linkTo(BaseNode2 widget) {
		linkedWidget = widget;
		return this;
	}

	public void syncLinked() {
		if (linkedWidget == null)
			return;
		linkedWidget.setVisible(checked);
		linkedWidget.setExpanded(true);
		linkedWidget.refreshContent();
		double scaledWidth = ScreenMetrics.getScaledWidth();
		double scaledHeight = ScreenMetrics.getScaledHeight();
		// An off-screen coordinate is moved to the screen middle, so a y of -20 with a scaled
		// height of 300 becomes 150. x and y are checked independently.
		if (linkedWidget.getY() > scaledHeight || linkedWidget.getY() < 0) {
			linkedWidget.setY(scaledHeight / 2);
		}
		if (linkedWidget.getX() > scaledWidth || linkedWidget.getX() < 0) {
			linkedWidget.setX(scaledWidth / 2);
		}
		// For a LinkedRow, any drag in progress is cleared and its content panel is hidden after
		// the row is shown.
		if (linkedWidget instanceof LinkedRow) {
			LinkedRow linkedPanel = (LinkedRow) linkedWidget;
			linkedPanel.resetAllDragging();
			linkedPanel.getContentPanel().setVisible(false);
		}
	}

	@Override
	public void layout() {
		super.layout();
	}

	public static boolean isGlobalFlagSet() {
		return globalFlag;
	}

	public static void setGlobalFlag(boolean value) {
		ToggleRow3.globalFlag = value;
	}

	public static boolean pollGlobalFlag() {
		isGlobalFlagSet();
		return true;
	}

	@Override
	public void onDetach() {

	}

	public ModuleBase getSetting() {
		return setting;
	}

	static void clinit() {
		if (isGlobalFlagSet()) {
			setGlobalFlag(true);
		}
	}

	static Button5 getToggleLabel(ToggleRow3 instance) {
		return instance.toggleLabel;
	}

}
