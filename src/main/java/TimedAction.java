/**
 * A Control whose activation calls runAction and then timer.arm(true). When timer.isExpired() is
 * true, it only calls reportWarning, which by default logs a message with this object appended.
 * The deadline is set by the constructor.
 */
public class TimedAction extends Control {
	Timer timer = new Timer();

	static void clinitProxy() {
	}

	public TimedAction(String string, long delay) {
		super(string);
		timer.setDeadline(delay);
	}

	public Timer getTimer() {
		return timer;
	}

	public void reportWarning() {
		Client.logMessage(Strings.get(4401) + this);
	}

	@Override
	public double preferredWidth() {
		return 0;
	}

	@Override
	public double preferredHeight() {
		return 0;
	}

	@Override
	public void onActivate() {
		if (timer.isExpired()) {
			reportWarning();
			return;
		}

		runAction();
		timer.arm(true);
	}

	public void runAction() {

	}
}
