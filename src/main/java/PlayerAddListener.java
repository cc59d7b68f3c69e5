// The player list's add button: the typed name becomes an enemy entry, and the field is cleared.
class PlayerAddListener implements Listener2 {
	final PlayerListPanel owner;

	PlayerAddListener(PlayerListPanel owner) {
		this.owner = owner;
	}

	@Override
	public void onEvent(int mouseX, int mouseY, int button) {
		TextInputField field = PlayerListPanel.getAddButton(this.owner);
		String name = field.getInputBox().getDisplayText();
		if (!name.isEmpty() && field.isInputValid()) {
			Client.instance.getEnemyModule().add(new EnemyEntry(name, name));
		}
		field.getInputBox().setDisplayText("");
	}
}
