// The row's side button removes the block from its list setting.
class SettingChangeListener implements Listener2 {
	final ToggleRow row;
	final ItemListSetting list;
	final BlockId2 block;

	SettingChangeListener(ToggleRow row, ItemListSetting list, BlockId2 block) {
		this.row = row;
		this.list = list;
		this.block = block;
	}

	@Override
	public void onEvent(int mouseX, int mouseY, int button) {
		this.list.removeItem(this.block);
	}
}
