// A click on the row ticks or unticks its entry.
class CheckBoxActionListener implements Listener2 {
	final CheckBoxRow row;

	CheckBoxActionListener(CheckBoxRow row) {
		this.row = row;
	}

	@Override
	public void onEvent(int mouseX, int mouseY, int button) {
		this.row.refresh();
	}
}
