/**
 * Floats beside a SettingsButton target: while one is set it moves itself to the front of the
 * module screen and renders, and layout puts it five units right of the button, its top capped
 * five units above the parent window's bottom, dropping the target once the button's settings are
 * hidden.
 */
public class AttachedPanel extends DraggableWindow {
	private SettingsButton target;

	@Override
	public boolean applyBounds() {
		return false;
	}

	public AttachedPanel() {
		super(Strings.get(3475), false);
		this.getItemPanel().setConstraints(new Constraints(0.0D, 0.0D, 1, 1, new Insets(0, 0, 0, 0)));
		this.setActive(false);
		this.setEnabled(false);
		this.setEnabled3(true);
	}

	@Override
	public void onRender(boolean flag) {
		if (this.target != null) {
			ModuleScreen.instance.moveToFront(this);
			super.onRender(true);
		}
	}

	@Override
	public void layout() {
		super.layout();
		if (this.target != null && !this.target.isOpening()) {
			this.setTarget((SettingsButton) null);
		}

		if (this.target != null) {
			DraggableWindow parent = (DraggableWindow) this.target.getParentPanel();
			int limit = (int) (parent.getY() + parent.getHeight()) - 5;
			this.setX(this.target.getX() + this.target.getWidth() + 5.0D);
			this.setY(Math.min(this.target.getY(), (double) limit));
		}
	}

	public void setTarget(SettingsButton button) {
		this.getItemPanel().clear();
		// Passing the current target clears it, so two calls with one button toggle it off; the
		// items are emptied either way.
		if (button == this.target) {
			button = null;
		}

		this.target = button;
		this.setEnabled3(false);
	}
}
