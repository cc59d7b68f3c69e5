// Switches an inactive profile on; the buddy window moves its card to the active list.
class SingleButtonHandler implements Listener2 {
	final SettingsPanel2 owner;
	final UserSession session;
	final TextLabel hostLabel;

	SingleButtonHandler(SettingsPanel2 owner, UserSession session, TextLabel hostLabel) {
		this.owner = owner;
		this.session = session;
		this.hostLabel = hostLabel;
	}

	@Override
	public void onEvent(int mouseX, int mouseY, int button) {
		this.session.setActive(true);
		if (ModuleRegistry.window != null) {
			ModuleRegistry.window.removeEntry(this.session);
			ModuleRegistry.window.addEntry(this.session);
		}
	}
}
