// A mouse-button key of the keystrokes HUD (ToolbarNode).
public class ToggleButton3 extends Button2 {

	public ToggleButton3(ToolbarNode owner, GraphicsTarget target) {
		super(owner, target);
	}
}
