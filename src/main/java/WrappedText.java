/*
 * Draws text centered horizontally in its bounds. It splits the text into lines on one marker
 * string and word-wraps each line on another. render stacks the lines by adding the height
 * returned by wrapLine to a running offset.
 */
import java.awt.Color;

public class WrappedText extends TextLabelModule {

	public WrappedText(String text, double fontScale, Color textColor) {
		super(text, fontScale);
		setTextColor(textColor);
	}

	public WrappedText(String text, double fontScale) {
		super(text, fontScale);
	}

	@Override
	public void render() {
		if (text.contains(Strings.get(3177))) {
			String[] split = text.split(Strings.get(3178));
			int yOffset = 0;
			for (String line : split) {
				yOffset += wrapLine(line, yOffset);
			}
		} else {
			wrapLine(text, 0);
		}
	}

	@Override
	public double getWidth() {
		return super.getTextWidth();
	}

	private int wrapLine(String coloredTextWithWhitespaces, double y) {
		FontRenderer2 font = Client.instance.getRenderer().getFont(textScale, false);
		if (coloredTextWithWhitespaces.contains(Strings.get(3179))) {
			String[] words = coloredTextWithWhitespaces.split(Strings.get(3180));
			double lineWidth = 0;
			String line = "";
			double totalHeight = 0;
			// Measured once and reused for every wrapped row; the Strings.get(3183) height
			// replaces it, for the final row only, when it is zero.
			double fontHeight = font.getStringHeight(coloredTextWithWhitespaces);
			for (String word : words) {
				double wordWidth = font.getStringWidth(word + Strings.get(3181));
				lineWidth += wordWidth;
				// When a word pushes the running width past the bounds, the row so far is drawn, y
				// moves down one font height and the word starts the next row. If the first word
				// alone is too wide, an empty row is drawn first.
				if (lineWidth > getBoundsWidth()) {
					double lineWidth2 = font.getStringWidth(line);
					double textY = getY() + y + getBoundsHeight() / 2 - fontHeight / 2;
					font.drawString(line, (getX() + getBoundsWidth() / 2 - lineWidth2 / 2), textY, getTextColor());
					line = "";
					lineWidth = 0;
					totalHeight++;
					y += fontHeight;
					lineWidth += wordWidth;
				}
				line += word + Strings.get(3182);
			}
			if (fontHeight == 0)
				fontHeight = font.getStringHeight(Strings.get(3183));
			double lineWidth2 = font.getStringWidth(line);
			double textY = getY() + y + getBoundsHeight() / 2 - fontHeight / 2;
			font.drawString(line, (getX() + getBoundsWidth() / 2 - lineWidth2 / 2), textY, getTextColor());
			// Rows times font height, truncated to int: 3 rows at 9.5 give 28.
			return (int) (fontHeight * (totalHeight + 1));
		} else {
			double fontHeight = font.getStringHeight(coloredTextWithWhitespaces);
			double lineWidth2 = font.getStringWidth(coloredTextWithWhitespaces);
			double textY = getY() + y + getBoundsHeight() / 2 - fontHeight / 2;
			font.drawString(coloredTextWithWhitespaces, (getX() + getBoundsWidth() / 2 - lineWidth2 / 2), textY,
					getTextColor());
			return (int) fontHeight;
		}
	}

	static void clinit() {
	}

	/** Lays the text out again after a move. */
	public void refreshState() {
		refresh();
	}
}
