// The side button removes the entry from the sequencer's track list.
class EntryButtonListener implements Listener2 {
	final CheckBoxRow row;
	final EnemyEntry entry;

	EntryButtonListener(CheckBoxRow row, EnemyEntry entry) {
		this.row = row;
		this.entry = entry;
	}

	@Override
	public void onEvent(int mouseX, int mouseY, int button) {
		if (ModuleRegistry.inventoryPanel != null) {
			ModuleRegistry.inventoryPanel.removeTrack(this.entry);
		}
	}
}
