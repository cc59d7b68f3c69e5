// Disables the reset button on every callback, as ToggleListener does for the blend button.
class CountdownMessenger implements Callback {
	final ThemePanel panel;
	final Button button;

	CountdownMessenger(ThemePanel panel, Button button) {
		this.panel = panel;
		this.button = button;
	}

	@Override
	public void handle(ColorScheme scheme) {
		this.button.setEnabled(false);
	}
}
