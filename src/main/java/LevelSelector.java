import java.awt.Color;

/**
 * The target HUD's main item slot: an ItemPanel that flashes white with the given level (0 to
 * 255) over its item.
 */
public class LevelSelector extends ItemPanel {
	private int level;

	public LevelSelector() {
		super(18, 18, 16);
	}

	public void setLevel(int level) {
		this.level = Math.max(0, Math.min(255, level));
	}

	@Override
	public void paint() {
		super.paint();
		if (this.level > 0 && this.getItem() != null) {
			ShapeRenderer.drawRoundRectSoft(getX(), getY(), getWidth(), getHeight(), new Color(255, 255, 255, this.level));
		}
	}
}
