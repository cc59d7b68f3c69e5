/*
 * Draws a soft translucent shadow 2 px taller than the inner node, beneath it, before the overlay
 * itself paints.
 */
import java.awt.Color;

public class ShadowBox extends CenteredOverlay {

	public ShadowBox(Widget2 content, Widget2 target) {
		super(content, target);
	}

	@Override
	public void paint() {
		ShapeRenderer.drawRoundRectSoft(getInnerNode().getX(), getInnerNode().getY(), getInnerNode().getWidth(),
				getInnerNode().getHeight() + 2, new Color(0, 0, 0, 100));
		super.paint();
	}
}
