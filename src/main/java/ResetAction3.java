class ResetAction3 implements Action {
	@Override
	public void execute() {
		// Toggles the overlay, so each run flips its state.
		AccountPanel.toggleOverlayOf(target);
	}

	/**
	 * Initializes a new instance of the {@link ResetAction3} class.
	 */
	ResetAction3(AccountPanel target) {
		this.target = target;
	}

	final AccountPanel target;
}
