/**
 * What a TextTile draws: the text, the suffix shown after a cut, the width the text may take, the
 * font size and whether the bold font is used.
 */
public class TextModel {
	private String name;
	private String unit;
	private double maxWidth;
	private final double fontSize;
	private boolean flexible;

	public TextModel(String name, String unit, double maxWidth, double fontSize, boolean flexible) {
		this.name = name;
		this.unit = unit;
		this.maxWidth = maxWidth;
		this.fontSize = fontSize;
		this.flexible = flexible;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUnit() {
		return this.unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	// The width the text may take.
	public double getValue() {
		return this.maxWidth;
	}

	public void setValue(double maxWidth) {
		this.maxWidth = maxWidth;
	}

	public void setLimit(double maxWidth) {
		this.maxWidth = maxWidth;
	}

	public double getFontSize() {
		return this.fontSize;
	}

	public boolean isFlexible() {
		return this.flexible;
	}

	public void setFlexible(boolean flexible) {
		this.flexible = flexible;
	}
}
