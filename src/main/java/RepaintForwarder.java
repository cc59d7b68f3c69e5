// A click on the row flips its block entry.
class RepaintForwarder implements Listener2 {
	final ToggleRow row;

	RepaintForwarder(ToggleRow row) {
		this.row = row;
	}

	@Override
	public void onEvent(int mouseX, int mouseY, int button) {
		this.row.refresh();
	}
}
