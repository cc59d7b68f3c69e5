/**
 * A TimedAction that asks its UsernameChangePanel owner for a name change, and instead logs a
 * warning once its timer has expired. It draws with no margin and no border and prefers a size of
 * 16 wide and 82 high.
 */
class ReportingTask extends TimedAction {
	final UsernameChangePanel owner;

	static void clinitProxy() {
	}

	ReportingTask(UsernameChangePanel owner, String text, long delay) {
		super(text, delay);
		this.owner = owner;
	}

	@Override
	public float getMargin() {
		return 0;
	}

	@Override
	public float getBorderWidth() {
		return 0;
	}

	@Override
	public void reportWarning() {
		Log2.log(Level.WARNING, Strings.get(6066));
	}

	@Override
	public void runAction() {
		owner.requestNameChange();
	}

	@Override
	public float getOpacity() {
		return super.getOpacity();
	}

	@Override
	public double preferredHeight() {
		return 82;
	}

	@Override
	public double preferredWidth() {
		return 16;
	}
}
