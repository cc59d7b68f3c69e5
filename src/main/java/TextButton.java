// The player list's name field: Enter presses the add button.
class TextButton extends TextInputField {
	final PlayerListPanel owner;

	TextButton(PlayerListPanel owner, int maxLength) {
		super(maxLength);
		this.owner = owner;
	}

	@Override
	public boolean onKeyTyped(char key, int keyCode) {
		// 13: Enter
		if (this.isFocused() && keyCode == 13) {
			PlayerListPanel.getToggle(this.owner).getHandler().onEvent(0, 0, 0);
			return true;
		}
		return super.onKeyTyped(key, keyCode);
	}
}
