/**
 * Finds where a TextTile's text must be cut so that the kept part plus the suffix fits its width.
 */
public class TextTruncationCalculator {
	public static final TextTruncationCalculator instance = new TextTruncationCalculator();

	/**
	 * The length of text to keep: the whole length when the text fits, -1 when nothing fits (or
	 * there is no text).
	 */
	public int computeTruncateIndex(TextModel model) {
		String text = model.getName();
		if (text == null || text.isEmpty() || model.getValue() <= 0.0D) {
			return -1;
		}
		FontRenderer2 font = Client.instance.getFontManager().getFontRenderer();
		if (font.measureText(text) * model.getFontSize() <= model.getValue()) {
			return text.length();
		}
		String unit = model.getUnit() == null ? "" : model.getUnit();
		for (int end = text.length() - 1; end > 0; --end) {
			if (font.measureText(text.substring(0, end) + unit) * model.getFontSize() <= model.getValue()) {
				return end;
			}
		}
		return -1;
	}
}
