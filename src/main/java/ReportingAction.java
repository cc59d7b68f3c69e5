/**
 * A TimedAction that calls SyncPanel.triggerSubmit with its owner, and instead logs a warning once
 * its timer has expired; its preferred size is 24 wide and 100 high.
 */
class ReportingAction extends TimedAction {

	@Override
	public void reportWarning() {
		Log2.log(Level.WARNING, Strings.get(614));
	}

	@Override
	public void runAction() {
		SyncPanel.triggerSubmit(owner);
	}

	@Override
	public double preferredHeight() {
		return 100;
	}

	static void clinitProxy() {
	}

	@Override
	public double preferredWidth() {
		return 24;
	}

	final SyncPanel owner;

	ReportingAction(SyncPanel owner, String text, long delay) {
		super(text, delay);
		this.owner = owner;
	}
}
