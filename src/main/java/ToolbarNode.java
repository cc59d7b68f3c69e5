/*
 * Toolbar row bound to RenderModule that lays out seven buttons and a counter widget, with their
 * shape chosen by the module's settings. The constructor builds the buttons from pointer-proxy
 * children, records them in slots and adds the counter widget as a child. getWidth, getHeight and
 * layoutChildren branch the same way: with the glow setting on, the row is a fixed 75x20 strip and
 * only the counter widget is placed; otherwise the compact choice and the badge flag pick sizes
 * and positions. applyFilter matches incoming changes to buttons by target id and flips them to
 * the new state.
 */
import java.awt.Color;
import java.util.ArrayList;

public class ToolbarNode extends LinkedRow {
	private PointerProxy theme;
	private RenderModule data;
	public CpsCounterModule labelWidget;
	private final Button2 bottomButton;
	private final Button2 leftButton;
	private final Button2 bottomRightButton;
	private final Button2 wideButton;
	private final Button2 topButton;
	private final Button2 leftToggle;
	private final Button2 rightButton;
	/**
	 * Raw list of all seven buttons in constructor order; refreshButtons and applyFilter walk it.
	 */
	private ArrayList slots = new ArrayList();

	@Override
	public void layoutChildren() {
		// Glow mode: the indicator is marked and the counter is shrunk to a 10x55 compact widget
		// at the row origin, and no buttons are drawn.
		if (data != null && data.glowSetting.getValue()) {
			this.setIndicatorOn(true);
			labelWidget.setCompact(true);
			labelWidget.setX(getX());
			labelWidget.setY(getY());
			labelWidget.setHeight(55);
			labelWidget.setWidth(10);
			return;
		}

		this.setIndicatorOn(false);
		labelWidget.setCompact(false);

		int size = 17;
		// Compact: y is getY()+4, buttons shift right by 10+51 = 61 and the second row sits 6
		// above y; otherwise the second row sits 40 below y.
		double y = isCompact() ? getY() + 4 : getY() + 2;
		double secondRowY = y;
		double btnX = getX();
		if (isCompact()) {
			btnX += 10 + 51;
			secondRowY -= 6;
		} else {
			secondRowY += 40;
		}

		String noText = null;
		// Top button sits in column 1 of the first row; the next three fill the second row at x
		// offsets 0, 19 and 38 (size 17 plus a 2 px gap).
		drawButton(topButton, getX() + size + 2, y - 2, size, size, hasIcons() ? Strings.get(1960) : noText);
		drawButton(leftButton, getX(), y + size + 2, size, size, hasIcons() ? Strings.get(1961) : noText);
		drawButton(bottomButton, getX() + size + 2, y + size + 2, size, size, hasIcons() ? Strings.get(1962) : noText);
		drawButton(bottomRightButton, getX() + size * 2 + 2 * 2, y + size + 2, size, size,
				hasIcons() ? Strings.get(1963) : noText);
		// The badge adds a 55.25x11 button at y+39.5 and pushes the second row down by 14,
		// matching the 14 added in getHeight.
		if (hasBadge()) {
			drawButton(wideButton, getX(), y + 39.5, 55.25, 11, null);
			secondRowY += 14;
		}
		if (isCompact()) {
			this.drawLabels(btnX - 2, secondRowY);
			labelWidget.setHeight(40);
		} else {
			drawButton(leftToggle, btnX, secondRowY, 26.35, 16, null);
			drawButton(rightButton, btnX + 26.35 + 2, secondRowY, 26.35, 16, null);
			labelWidget.setHeight(55);
		}

		double offsetX = btnX;
		double offsetY = secondRowY;
		// The counter widget goes 22 below the second row in compact mode and 17 below otherwise.
		double offset = isCompact() ? 22 : 17;
		labelWidget.setX(offsetX);
		labelWidget.setY(offsetY + offset);
		labelWidget.setWidth(10);
		leftToggle.animation.setSpeed(0.01);
	}

	@Override
	public double getWidth() {
		// Glow gives 75; otherwise 54, and compact adds three 16 px columns for 102.
		if (data != null && data.glowSetting.getValue()) {
			return 75.0;
		}
		double width = 54;
		if (isCompact()) {
			width += 3 * 16;
		}
		return width;
	}

	@Override
	public void onAttach() {
	}

	private boolean hasIcons() {
		if (data == null) {
			return false;
		}
		// Compares the selected choice with the tertiary setting object by identity.
		return data.secondarySetting.getSelectedChoice() == data.tertiarySetting;
	}

	public void refreshFromNode(GraphicsTarget ttn, boolean refreshing) {
		this.refreshButtons(ttn.getId(), refreshing, false);
	}

	private void drawLabels(double x, double y) {
		ImageRenderer.drawText(this.dimColor(leftToggle.getNormalStyle().getColor()), (float) x, (float) y,
				Strings.get(1964), 0.75F, false);
		ImageRenderer.drawText(this.dimColor(rightButton.getNormalStyle().getColor()), (float) (x + 20), (float) y,
				Strings.get(1965), 0.75F, false);
		ImageRenderer.drawText(this.dimColor(new Color(225, 225, 225)), (float) (x + 21.5), (float) (y + 7),
				Strings.get(1966), 0.216F, false);
	}

	/**
	 * Exposes the base isActive, since isActive is overridden below.
	 */
	public boolean isContentVisible() {
		return super.isActive();
	}

	private boolean isCompact() {
		if (data == null) {
			return false;
		}
		// Compact mode is on when the color setting's selected choice is the quaternary setting
		// object itself.
		return data.colorSetting.getSelectedChoice() == data.quaternarySetting;
	}

	@Override
	public double getHeight() {
		// Glow gives 20; otherwise 72 normal or 40 compact, plus 14 with the badge, so compact
		// with badge is 54.
		if (data != null && data.glowSetting.getValue()) {
			return 20;
		}
		double height = 0;
		if (isCompact()) {
			height += 40;
			if (hasBadge()) {
				height += 14;
			}
		} else {
			height += 72;
			if (hasBadge()) {
				height += 14;
			}
		}
		return height;
	}

	private void refreshButtons(int index, boolean on, boolean skipGuiHud) {
		for (Button2 btn : (ArrayList<Button2>) this.slots) {
			btn.target.getId();
		}
	}

	public ToolbarNode() {
		super(RenderModule.class);
		theme = Minecraft.getPointers();
		topButton = new Button2(this, theme.getSenaryChild());
		bottomButton = new Button2(this, theme.getSeptenaryChild());
		leftButton = new Button2(this, theme.getUndenaryChild());
		bottomRightButton = new Button2(this, theme.getQuaternaryChild());
		leftToggle = new ToggleButton3(this, theme.getOctonaryChild());
		rightButton = new ToggleButton3(this, theme.getQuinaryChild());
		wideButton = new ToggleButton3(this, theme.getDenaryChild());
		data = (RenderModule) getModel();
		labelWidget = new CpsCounterModule(this);
		this.addChild(labelWidget);
		slots.add(topButton);
		slots.add(bottomButton);
		slots.add(leftButton);
		slots.add(bottomRightButton);
		slots.add(leftToggle);
		slots.add(rightButton);
		slots.add(wideButton);
	}

	public void onStateChanged(KeyEvent event) {
		refreshButtons(event.getKeyCode(), event.isPressed(),
				(VersionInfo2.getVersion() < 35));
	}

	@Override
	public String getTitle() {
		return Strings.get(1959);
	}

	static void clinitProxy() {
	}

	/**
	 * A button's id gets 100 added when the version is below 35, e.g. id 5 then matches event
	 * index 105. On a match, a changed value flips the button, and turning off while not hovered
	 * also enables it; active is set to the event value either way.
	 */
	public void applyFilter(Change event) {
		for (Button2 btn : (ArrayList<Button2>) this.slots) {
			int index = btn.target.getId();
			if (VersionInfo2.getVersion() < 35) {
				index += 100;
			}
			if (index == event.getIndex()) {
				if (event.getValue() != btn.active) {
					btn.flip();
					if (!event.getValue() && !btn.isHovered()) {
						btn.enable();
					}
				}
				btn.active = event.getValue();
			}
		}
	}

	@Override
	public boolean isActive() {
		// Also false in glow mode, so the highlight is not drawn over the 75x20 strip.
		return isContentVisible() && !data.glowSetting.getValue();
	}

	private boolean hasBadge() {
		if (data == null) {
			return false;
		}
		return data.outlineSetting.getValue();

	}

	/**
	 * Renderer alpha is set to 0.9 before drawing; the rounded rect starts 0.5 higher and is 0.5
	 * taller than the given box. Only the wide button gets a 30 px bar centered near its top. Text
	 * is drawn at scale 4.4 from x + width/2.5 - 4, and is null when icons are off.
	 */
	private void drawButton(Button2 btn, double x, double y, double width, double height, String text) {
		GraphicsTarget ttn = btn.target;
		Client.game.getRenderer().setAlpha(0.9, false);
		ShapeRenderer.drawOutlinedRoundRect(x, y - 0.5, width, height + 0.5, this.dimColor(btn.getNormalStyle().getColor()), !btn.isHovered(), 1, 1, 3,
				new Color(0, 0, 0, 152));

		if (btn.equals(wideButton)) {
			double lineWidth = 30;
			ShapeRenderer.drawBar(x + width / 2 - lineWidth / 2, y + 2, lineWidth, 1.5, this.fadeColor(btn.getHoverStyle().getColor(), 10));
		}

		float scale = 4.4F;
		ImageRenderer.drawCenteredText(this.dimColor(btn.getHoverStyle().getColor()), (float) (x + width / 2.5 - 4), (float) y + 2, text, scale, scale, false);
	}

	public CpsCounterModule getLabelWidget() {
		return labelWidget;
	}
}
