import java.awt.Color;

/**
 * One key of the keystrokes HUD (ToolbarNode), bound to a game key: its colours move to the pressed
 * look while the key is down.
 */
public class Button2 extends Widget2 {
	final ToolbarNode owner;
	final GraphicsTarget target;
	boolean active;
	final ProgressAnimation animation = new ProgressAnimation(0.1, 0, 1);
	private final ColorTween normalStyle = new ColorTween(0.1, new Color(0, 0, 0, 120), new Color(255, 255, 255, 120));
	private final ColorTween hoverStyle = new ColorTween(0.1, Color.WHITE, Color.BLACK);
	private boolean pressed;

	public Button2(ToolbarNode owner, GraphicsTarget target) {
		this.owner = owner;
		this.target = target;
	}

	public ColorTween getNormalStyle() {
		return this.normalStyle;
	}

	public ColorTween getHoverStyle() {
		return this.hoverStyle;
	}

	// Switches between the pressed and the released look.
	public void flip() {
		this.pressed = !this.pressed;
		this.normalStyle.update(this.pressed);
		this.hoverStyle.update(this.pressed);
		this.animation.restart();
	}

	// Back to the released look.
	public void enable() {
		this.pressed = false;
		this.normalStyle.update(false);
		this.hoverStyle.update(false);
	}
}
