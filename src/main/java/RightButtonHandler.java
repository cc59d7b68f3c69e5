// Overwrites the profile with the client's current state and makes it the current one.
class RightButtonHandler implements Listener2 {
	final SettingsPanel2 owner;
	final UserSession session;

	RightButtonHandler(SettingsPanel2 owner, UserSession session) {
		this.owner = owner;
		this.session = session;
	}

	@Override
	public void onEvent(int mouseX, int mouseY, int button) {
		this.session.initialize();
		this.session.saveSelf();
	}
}
