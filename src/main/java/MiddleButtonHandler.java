// Loads the profile's saved state into the client.
class MiddleButtonHandler implements Listener2 {
	final SettingsPanel2 owner;
	final UserSession session;

	MiddleButtonHandler(SettingsPanel2 owner, UserSession session) {
		this.owner = owner;
		this.session = session;
	}

	@Override
	public void onEvent(int mouseX, int mouseY, int button) {
		this.session.restoreState();
	}
}
