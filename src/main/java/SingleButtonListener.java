// Keeps the card's label on the profile's host.
class SingleButtonListener implements Callback {
	final SettingsPanel2 owner;
	final UserSession session;
	final TextLabel hostLabel;

	SingleButtonListener(SettingsPanel2 owner, UserSession session, TextLabel hostLabel) {
		this.owner = owner;
		this.session = session;
		this.hostLabel = hostLabel;
	}

	@Override
	public void handle(ColorScheme scheme) {
		this.hostLabel.setDisplayText(this.session.getHost());
	}
}
