import java.util.Comparator;

/**
 * Orders modules by the width of their name and suffix, widest first, measured with the given font
 * or, when null, the client's font.
 */
class ValueComparator implements Comparator {
	private final FontRenderer2 font;

	ValueComparator(FontRenderer2 font) {
		this.font = font;
	}

	private double widthOf(Module2 module) {
		FontRenderer2 renderer = this.font != null ? this.font : Client.instance.getFontManager().getFontRenderer();
		return renderer.measureText(module.getName() + module.getSuffix());
	}

	@Override
	public int compare(Object o1, Object o2) {
		return Double.compare(this.widthOf((Module2) o2), this.widthOf((Module2) o1));
	}
}
