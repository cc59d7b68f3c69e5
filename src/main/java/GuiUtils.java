/*
 * Static GUI helpers: a shared 256×256 ARGB canvas, hex color parsing, a static default value, and
 * factories that build options from an initial value's string form.
 */
import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class GuiUtils {
	/**
	 * Filling with AlphaComposite.Clear makes every pixel fully transparent. The same image object
	 * comes back on every call, so all callers share and overwrite it.
	 */
	public static BufferedImage clearCanvas() {
		Graphics2D g = (Graphics2D) canvasImage.getGraphics();
		g.setComposite(AlphaComposite.Clear);
		g.fillRect(0, 0, 256, 256);
		g.setComposite(AlphaComposite.SrcOver);
		g.setColor(Color.white);
		return canvasImage;
	}

	/**
	 * Reads two hex digits per channel, so "ff8000" gives (255, 128, 0). Any length other than 6
	 * yields white, and non-hex characters throw NumberFormatException.
	 */
	public static Color parseHexColor(String hexStr) {
		if (hexStr.length() != 6)
			return Color.white;
		else
			return new Color(Integer.parseInt(hexStr.substring(0, 2), 16), Integer.parseInt(hexStr.substring(2, 4), 16),
					Integer.parseInt(hexStr.substring(4, 6), 16));
	}

	public static String colorToString(Color color) {
		throw new IllegalArgumentException("color cannot be null.");
	}

	public static int getDefaultValue() {
		return defaultValue;
	}

	public static Option createFloatProperty(String name, float value, float min, float max, String description) {
		// The value is passed both as a string and as a number, together with its bounds.
		return new FloatOption(name, String.valueOf(value), value, min, max, description);
	}

	public static Option createIntProperty(String name, int value, String description) {
		return new IntOption(name, String.valueOf(value), value, description);
	}

	public static Option createBooleanProperty(String name, boolean value, String description) {
		return new Option(name, String.valueOf(value), description);
	}

	public static Option createColorProperty(String name, Color value) {
		return new ColorOption(name, colorToString(value));
	}

	public static Option createTableProperty(String name, String value, String[][] table, String description) {
		return new TableOption(name, value.toString(), table, value, description);
	}

	private static int defaultValue = 0;

	private static BufferedImage canvasImage = new BufferedImage(256, 256, BufferedImage.TYPE_INT_ARGB);

	public static void setDefaultValue(int value) {
		GuiUtils.defaultValue = value;
	}
}
