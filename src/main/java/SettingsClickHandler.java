// A click shows or hides the settings component attached to the button.
class SettingsClickHandler implements Listener2 {
	final SettingsButton owner;

	SettingsClickHandler(SettingsButton owner) {
		this.owner = owner;
	}

	@Override
	public void onEvent(int mouseX, int mouseY, int button) {
		BaseComponent settings = this.owner.getSettings();
		if (settings != null) {
			settings.setVisible(!settings.isVisible());
		}
	}
}
