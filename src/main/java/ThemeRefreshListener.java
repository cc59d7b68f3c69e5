// Disables the refresh button on every callback, as ToggleListener does for the blend button.
class ThemeRefreshListener implements Callback {
	final ThemePanel panel;
	final Button button;

	ThemeRefreshListener(ThemePanel panel, Button button) {
		this.panel = panel;
		this.button = button;
	}

	@Override
	public void handle(ColorScheme scheme) {
		this.button.setEnabled(false);
	}
}
