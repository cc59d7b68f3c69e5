/*
 * Darkens the whole scaled window with translucent black before its children paint. On close it
 * drops its children, saves the config and becomes ModuleScreen's pending module.
 */
import java.awt.Color;

public class GameScreen extends BaseNode2 {

	private static int scale;

	static void clinitProxy() {
		// The static field starts at 0, so this leaves it at 0 unless a nonzero value was set
		// earlier.
		if (getScale() != 0) {
			setScale(92);
		}
	}

	@Override
	public String getTitle() {
		return Strings.get(3922);
	}

	@Override
	public void onClose() {
		clearChildren();
		Client.settings.getConfig().save();
		ModuleScreen.setPendingModule(this);
	}

	@Override
	public void onOpen() {

	}

	@Override
	public void paint() {
		ShapeRenderer.fillRect(0, 0, Minecraft.getScaledWidth(), Minecraft.getScaledHeight(), new Color(0, 0, 0, 170));
		super.paint();
	}

	public static void setScale(int scale) {
		GameScreen.scale = scale;
	}

	public static int getScale() {
		return scale;
	}

}
