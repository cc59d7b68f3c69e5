// The toggle label is shown only while settings are attached to the button.
class SettingsButtonListener implements Callback {
	final SettingsButton owner;

	SettingsButtonListener(SettingsButton owner) {
		this.owner = owner;
	}

	@Override
	public void handle(ColorScheme scheme) {
		this.owner.getToggle().setVisible(this.owner.getSettings() != null);
	}
}
