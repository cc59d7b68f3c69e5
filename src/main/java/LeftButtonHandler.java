// Switches the profile off; the buddy window moves its card to the inactive list.
class LeftButtonHandler implements Listener2 {
	final SettingsPanel2 owner;

	LeftButtonHandler(SettingsPanel2 owner) {
		this.owner = owner;
	}

	@Override
	public void onEvent(int mouseX, int mouseY, int button) {
		UserSession session = this.owner.getSource();
		session.setActive(false);
		if (ModuleRegistry.window != null) {
			ModuleRegistry.window.removeEntry(session);
			ModuleRegistry.window.addEntry(session);
		}
	}
}
