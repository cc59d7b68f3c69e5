/**
 * Action that starts its runner through Runner.start only when it is not already running.
 */
class EnsureRunningTask implements Action {
	final Runner owner;

	EnsureRunningTask(Runner runner) {
		this.owner = runner;
	}

	@Override
	public void execute() {
		if (!this.owner.isRunning()) {
			Runner.start(this.owner);
		}

	}
}
