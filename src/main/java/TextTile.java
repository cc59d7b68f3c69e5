/*
 * Draws one line of text held in a TextModel, which stores the name, unit, value, limit, font size
 * and a flag that selects the bold font. TextTruncationCalculator gives the index at which the
 * name is cut. Painting and computeSuffixWidth both use that index, and -1 means nothing is drawn
 * and the measured size is 0. Most setters and getters forward to the model, so replacing it with
 * setModel changes what is shown.
 */
import java.awt.Color;

public class TextTile extends Widget2 {

	boolean dimmed;
	Color color;
	private String label;
	private String hint = "";
	TextModel model;

	public void setValue(double value) {
		model.setValue(value);
	}

	public String getValueText() {
		return model.getUnit();
	}

	public TextModel getModel() {
		return model;
	}

	@Override
	public void onTick() {

	}

	@Override
	public void onFocusLost() {

	}

	@Override
	public void onInit() {

	}

	@Override
	public void paintContent() {
		paintText(getX(), getY());

	}

	public double getValue() {
		return model.getValue();
	}

	public void setLimit(double d) {
		model.setLimit(d);
	}

	public void setMaxWidth(double maxWidth) {
		this.setLimit(maxWidth);
	}

	public Color getColor() {
		return color;
	}

	@Override
	public void onInput(ItemSlot2 event) {

	}

	@Override
	public double preferredHeight() {
		// The preferred height is the measured width of the cut text plus its unit, as
		// computeSuffixWidth returns it.
		return computeSuffixWidth();
	}

	public void setName(String text) {
		this.model.setName(text);
	}

	public void setFlexible(boolean value) {
		this.model.setFlexible(value);

	}

	public boolean isFlexible() {
		return model.isFlexible();
	}

	public void setUnit(String string) {
		this.model.setUnit(string);

	}

	/**
	 * Only this constructor stores a hint; the others keep the empty default.
	 */
	public TextTile(String name, String type, String hint, double value, double limit, Color color, boolean flexible,
			boolean dimmed) {
		model = new TextModel(name, type, value, limit, flexible);
		this.color = color;
		this.dimmed = dimmed;
		this.hint = hint;
	}

	public double getFontSize() {
		return model.getFontSize();
	}

	@Override
	public double preferredWidth() {
		return computeWidth();
	}

	public boolean isDimmed() {
		return dimmed;
	}

	public void setDimmed(boolean dimmed) {
		this.dimmed = dimmed;
	}

	/**
	 * Delegates to the seven-argument constructor with dimmed set to false.
	 */
	public TextTile(String name, String type, double value, double limit, Color color, boolean useBold) {
		this(name, type, value, limit, color, useBold, false);
	}

	public String getHint() {
		return hint;
	}

	public void setHint(String string) {
		this.hint = string;

	}

	public void setModel(TextModel model) {
		this.model = model;

	}

	static void clinitProxy() {
	}

	public void paintText(double startX, double startY) {

		int startTruncation = TextTruncationCalculator.instance.computeTruncateIndex(model);

		if (startTruncation != -1) {
			FontRenderer2 font = model.isFlexible() ? getBoldFont(model.getFontSize())
					: getFont(model.getFontSize());

			if (dimmed) {
				// A 10-character name cut at index 5 is drawn as its first 5 characters plus the
				// unit; an index of 9 or more draws the whole name.
				font.drawStringDimmed(startTruncation < this.model.getName().length() - 1
						? (this.model.getName().substring(0, startTruncation) + this.model.getUnit())
						: this.model.getName(), startX, startY, color);
			} else {
				font.drawString(startTruncation < this.model.getName().length() - 1
						? (this.model.getName().substring(0, startTruncation) + this.model.getUnit())
						: this.model.getName(), startX, startY, color);
			}

		}
		String hoverTextA = "";

		String hoverTextB = "";

		// evaluated, but the tooltip text is left empty
		boolean truncated = startTruncation < this.model.getName().length() - 1;
		boolean hasHint = !hint.equals("");

		this.setTooltip(hoverTextA + hoverTextB);
	}

	public TextTile(String text, String iconName, double iconSize, double y, Color color, boolean bold,
			boolean dynamicColor) {
		model = new TextModel(text, iconName, iconSize, y, bold);
		this.color = color;

		this.dimmed = dynamicColor;

	}

	public double computeWidth() {

		double scale = getFontSize();

		// Measures the full name, with no truncation and no unit, in the font that the flexible
		// flag selects.
		return isFlexible() ? getBoldFont(scale).measureText(getText()) : getFont(scale).measureText(getText());
	}

	public String getText() {
		return model.getName();
	}

	public double computeSuffixWidth() {

		int startTruncation = TextTruncationCalculator.instance.computeTruncateIndex(model);

		// Unlike paintText, this always measures the cut prefix plus the unit, even when the index
		// is near the end of the name.
		return startTruncation != -1 ? (model.isFlexible() ? getBoldFont(model.getFontSize())
				: getFont(model.getFontSize()))
				.measureWidth(getText().substring(0, startTruncation) + getValueText()) : 0;
	}

	public void setColor(Color color) {
		this.color = color;
	}

}
