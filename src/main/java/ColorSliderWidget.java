/*
 * Horizontal slider whose positions are the cells of a fixed color palette, bound to a
 * ColorSetting. The selected index is derived from the setting: syncSelection finds the palette
 * color the setting matches and, when the index changes, recalcPositions restarts the knob slide
 * and a color tween from the previous cell. Dragging starts in onClick and runs in handleDrag at
 * the top of onRender; it maps the mouse offset to a cell and writes that color into the setting,
 * which the same sync then picks up. When the setting matches no palette color, isSelectionMissing
 * parks the knob on the middle cell and renderKnob draws a different marker.
 */
import java.awt.Color;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class ColorSliderWidget extends AbstractSlider {
	/**
	 * Its target, halved, is the knob size passed to createKnobRect; onDisable and the following
	 * tick reset it.
	 */
	protected Animation indicatorAnim = new Animation(0.15, 7.0, 8.0);
	private ColorSetting colorSetting;
	private boolean markerEnabled;
	private Color[] palette;
	private Animation knobX = new Animation(0.0, 0.0, 0.0);
	protected Bounds2 knobRect = new Bounds2(0.0, 0.0, 0.0, 0.0);
	private double labelWidth = 0.0;
	private double textScale = 0.75;
	protected int selectedIndex;
	/**
	 * Index the last tween ended on; recalcPositions reads it as the tween's start color, so it
	 * has to be updated only after that call.
	 */
	private int previousIndex;
	/**
	 * While true, isSelectionMissing reports a missing selection without scanning the palette; a
	 * click, setExpanded or resetToMiddle clears it.
	 */
	private boolean needsRecalc;
	private boolean disabled;
	private double sliderScale = 1.0;
	private double paletteSize;
	private Color textColor = Colors.TEXT;
	private ColorTween indicator = new ColorTween(0.0, Color.BLACK, Color.BLACK);

	/**
	 * Has side effects: when the color setting matches no palette entry it moves selectedIndex to
	 * the middle (16 colors give 16 / 2 = 8), restarts the animations and syncs previousIndex, so
	 * calling it while rendering also repositions the knob.
	 */
	public boolean isSelectionMissing() {
		if (needsRecalc) return true;
		for (Color c : palette) {
			if (colorSetting.matchesColor(c)) return false;
		}
		this.selectedIndex = Math.round(palette.length / 2);
		this.recalcPositions();
		previousIndex = selectedIndex;
		return true;
	}

	public ColorSetting getColorSetting() {
		return this.colorSetting;
	}

	public Color[] getPalette() {
		return this.palette;
	}

	public double getPaletteSize() {
		return this.paletteSize;
	}

	/** Palette color of the cell that contains the given slider value. */
	public Color colorAt(double x) {
		// With paletteSize 16 and sliderValue 0 the step is 1 and cell i covers (i, i+1], so
		// colorAt(1) is palette[0] and colorAt(16) is palette[15]; values outside every cell fall
		// through to the last color.
		double step = (this.getPaletteSize() - (this.getSliderValue())) / (double) this.palette.length;
		double bottom = this.getSliderValue();
		boolean localFound = false;
		Color localColor = Color.BLACK;
		for (int i = 0; i < palette.length; i++) {
			if (x > bottom + (i * step) && x <= bottom + ((i + 1) * step)) {
				localColor = palette[i];
				localFound = true;
				break;
			}
		}
		return localFound ? localColor : palette[palette.length - 1];
	}

	public int getSelectedIndex() {
		return selectedIndex;
	}

	public void setNeedsRecalc(boolean needsRecalc) {
		this.needsRecalc = needsRecalc;
	}

	public Animation getKnobX() {
		return knobX;
	}

	public Bounds2 getKnobRect() {
		return knobRect;
	}

	public double getLabelWidth() {
		return labelWidth;
	}

	@Override
	public void onClick(ItemSlot2 itemSlot) {
		// The hit area spans the whole widget width but only the knob's vertical band; a hit
		// clears needsRecalc and the setting's toggle and records the drag origin for handleDrag.
		Bounds2 bounds = new Bounds2(getX(), knobRect.getY(), getWidth(), knobRect.getHeight());
		if (bounds.contains(itemSlot.getIndex(), itemSlot.getCount())) {
			this.setNeedsRecalc(false);
			this.colorSetting.setToggle(false);
			this.dragStart = Mouse.getPosition();
			this.dragging = true;
		}
	}

	@Override
	public void onUpdate() {
	}

	@Override
	public void onTick() {
		// After onDisable, the first tick on which the widget is not active resets the indicator
		// animation again and clears the flag.
		if (disabled && !this.isActive()) {
			indicatorAnim.reset();
			disabled = false;
		}
		this.syncSelection();
	}

	@Override
	public void onRender() {
		// Runs before drawing so a drag's new color is already reflected in this frame's cells and
		// knob.
		this.handleDrag();
		FontRenderer2 font = this.getFont(textScale);
		double i = font.getAscent(this.getLabel());
		labelWidth = (font.getStringWidth(this.getLabel()));
		double y = this.getY() + 12.5 + i;
		// Track width leaves 5 units of margin on each side and 0.5 per cell for the gaps between
		// cells.
		double width = (this.getWidth() - 10.) - (palette.length * 0.5);
		double lastX = 0 + 5.;
		double individualWidth = width / palette.length;
		double lastSum = getPaletteSize() - 1;
		font.drawString(this.getLabel(), this.getX() + 5, this.getY() + 5, textColor);
		if (markerEnabled) {
			individualWidth = (width - 2.) / palette.length;
			for (double j = 1; j < palette.length + 1; j++) {
				// Compares cell j - 1 with the cell under the knob's animated x, so the gap
				// follows the knob while it slides.
				boolean selected = ((double) (j - 1.) == this.indexAt(this.knobX.getValue().doubleValue()));
				if (selected) {
					// The cell under the knob is painted in the background color and gets a wider
					// 2.5 advance, leaving room for the knob.
					ShapeRenderer.drawRectDouble(this.getX() + lastX - 1, y, individualWidth + 1, 1, this.getBackgroundColor());
					lastX += individualWidth + 2.5;
				} else {
					ShapeRenderer.drawRectDouble(this.getX() + lastX, y, individualWidth, 1, this.colorAt(j));
					lastX += individualWidth + 0.5;
				}
			}
		} else {
			for (double j = 1; j < palette.length + 1; j++) {
				ShapeRenderer.drawRectDouble(this.getX() + lastX, y, individualWidth, 1, this.colorAt(j));
				// Without markers the track gets rounded ends: a small circle before the first
				// cell and one after the last.
				if (j == 1) {
					ShapeRenderer.drawCircle(this.getX() + lastX - 0.5, y + 0.25, 0.5, 1, this.colorAt(j));
				} else if (j == palette.length) {
					ShapeRenderer.drawCircle(this.getX() + lastX + individualWidth, y + 0.25, 0.5, 1, this.colorAt(j));
				}
				lastX += individualWidth + 0.5;
			}
		}
		double percentage = .5;
		// Maps the index to 0..1 over paletteSize - 1 steps; with 16 colors index 8 gives 8 / 15 ≈
		// 0.533, while a missing selection stays centered at 0.5.
		if (!this.isSelectionMissing()) percentage = colorSetting != null ? selectedIndex / lastSum : 0;

		width = this.getWidth() - 10.;
		double p = percentage;
		int selectedPadding = markerEnabled ? 2 : 0;

		// The last term pulls the knob inward by up to half a cell at either end: p = 0 shifts it
		// right by half a cell width, p = 1 left by the same.
		knobRect = this.createKnobRect(
				(this.getX() + 5. + ((width + selectedPadding) * p) + (-1. * (p - 0.5)
						* individualWidth)),
				y + 0.5,
				this.indicatorAnim.getTarget() / 2.0);
		this.renderKnob();
	}

	protected void renderKnob() {
		// A missing selection draws a two-layer marker, white outside and background-colored
		// inside; otherwise one glyph tinted by the running color tween.
		if (this.isSelectionMissing()) {
			ShapeRenderer.drawString(Strings.get(5611), (this.getX() + knobX.getValue().floatValue()) - 3.5,
					knobRect.getY() + knobRect.getHeight() / 2., knobRect.getWidth() - 2, knobRect.getHeight() - 2,
					Color.WHITE);
			ShapeRenderer.drawString(Strings.get(5612), this.getX() + knobX.getValue().floatValue(),
					knobRect.getY() + knobRect.getHeight() / 2., knobRect.getWidth() - 4, knobRect.getHeight() - 4,
					Colors.BACKGROUND);
		} else {
			ShapeRenderer.drawString(Strings.get(5613), (this.getX() + knobX.getValue().floatValue()) - 3.5,
					knobRect.getY() + knobRect.getHeight() / 2., knobRect.getWidth() - 2, knobRect.getHeight() - 2,
					indicator.interpolate());
		}
	}

	public ColorTween getIndicator() {
		return indicator;
	}

	/**
	 * The early return also leaves the middle-cell placement made by isSelectionMissing in place.
	 * The loop doesn't break, so if several palette colors match, the last one sets the index.
	 */
	public void syncSelection() {
		if (isSelectionMissing()) return;
		for (int i = 0; i < palette.length; i++) {
			Color c = palette[i];
			if (colorSetting.matchesColor(c)) {
				selectedIndex = i;
				// recalcPositions runs before previousIndex is updated so the tween starts from
				// the old cell's color.
				if (selectedIndex != previousIndex) recalcPositions();
				previousIndex = selectedIndex;
			}
		}
	}

	public double getSliderValue() {
		return sliderValue;
	}

	private double sliderValue = 0.;

	public void setMarkerEnabled(boolean markerEnabled) {
		this.markerEnabled = markerEnabled;
	}

	public void selectIndex(int index) {
		Color c = palette[index];
		this.colorSetting.setColor(c);
	}

	public void resetToMiddle() {
		this.colorSetting.setToggle(false);
		int index = Math.round(palette.length / 2);
		this.colorSetting.setColor(palette[index]);
		this.selectedIndex = index;
		this.recalcPositions();
		this.setNeedsRecalc(false);
	}

	public void setPaletteSize(double paletteSize) {
		this.paletteSize = paletteSize;
	}

	public void recalcPositions() {
		// Same geometry as onRender: width 110 with 16 colors gives 92 of track and 5.75 per cell;
		// index 8 gives p ≈ 0.533 and finalX = 5 + 98 × 0.533 − 0.033 × 5.75 ≈ 57.08, plus 0.5
		// with markers.
		double width = this.getWidth() - 10. - (palette.length * 0.5);
		double knobWidth = width / palette.length;
		double lastSum = this.getPaletteSize() - 1;
		double percentage = this.selectedIndex / lastSum;
		double finalX = 5. + (this.getWidth() - 10.
				- (markerEnabled ? 2 : 0))
				* percentage + (-1. * (percentage - 0.5)
						* knobWidth);

		double togglePadding = (double) (markerEnabled ? 0.5 : 0);
		// The new slide starts from the knob's current animated value, so retargeting mid-slide
		// continues from where the knob is rather than jumping.
		double current = this.knobX.getValue().doubleValue();
		this.knobX = new Animation(0.15, current, finalX + togglePadding);
		this.knobX.start();
		this.indicator = new ColorTween(0.15, palette[previousIndex], palette[selectedIndex]);
		this.indicator.start();
	}

	public double getSliderScale() {
		return this.sliderScale;
	}

	public void setSliderScale(double sliderScale) {
		this.sliderScale = sliderScale;
	}

	private double dragSpeed;

	private void handleDrag() {
		if (dragging) {
			if (!Input.isDown(MouseButton.LEFT_CLICK.ordinal())) {
				dragging = false;
				return;
			}
			
			double max = this.getWidth() - 10.;
			// Mouse x relative to the start of the track.
			double val = (Mouse.getPosition().x) - this.getX() - 5.;
			
			double offset = this.computeValue(sliderValue, max, sliderScale, dragSpeed, val);
			// The offset is rounded to three decimals through its decimal string; colorAt(i + 1)
			// shifts it by one unit, so offset 0 selects palette[0] and 0.5 selects palette[1].
			double i = new BigDecimal(offset + "").setScale(3, RoundingMode.HALF_UP).doubleValue();

			
			if (this.colorSetting != null) {
				this.colorSetting.setColor(this.colorAt(i + 1));
				this.syncSelection();
			}
		}
	}

	public void setSliderValue(double sliderValue) {
		this.sliderValue = sliderValue;
	}

	@Override
	public void setExpanded(boolean expanded) {
		super.setExpanded(expanded);
		this.needsRecalc = false;
	}

	@Override
	public void onDisable() {
		if (!this.disabled) indicatorAnim.reset();
		this.disabled = true;
	}

	public ColorSliderWidget(String label, ColorSetting c, Color[] palette) {
		super(label);
		this.colorSetting = c;
		this.setSetting(c);
		this.palette = palette;
		this.paletteSize = (double) palette.length;
		
		
		// Field initializers have already run, so sliderValue is 0 and a 16-color palette gives a
		// drag speed of 0.16.
		this.dragSpeed = (this.getPaletteSize() - this.sliderValue) / 100.;
		// Derives the starting index from the setting's current color.
		this.syncSelection();
	}

	@Override
	public double getDefaultWidth() {
		return 110.0;
	}

	@Override
	public double getDefaultHeight() {
		return 20.0;
	}

	/** Index of the palette cell under the given x offset. */
	public int indexAt(double localX) {
		// Cells start at 5 and advance by cell width + 0.5; at width 110 with 16 colors the stride
		// is 6.25, so localX 20 falls in cell 2 (17.5 to 23.75). Anything before the first cell or
		// past the last returns 0.
		double width = (this.getWidth() - 10.) - (palette.length * 0.5);
		double individualWidth = width / palette.length;
		double lastBottom = 0 + 5.;
		for (int i = 1; i < palette.length + 1; i++) {
			if (localX >= lastBottom && localX <= lastBottom + individualWidth + 0.5) {
				return i - 1;
			}
			lastBottom += individualWidth + 0.5;
		}

		return 0;
	}
}
