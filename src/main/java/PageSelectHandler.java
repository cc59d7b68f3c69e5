// The button under the pages opens the selected page in the item picker.
class PageSelectHandler implements Listener2 {
	final PageListPanel owner;

	PageSelectHandler(PageListPanel owner) {
		this.owner = owner;
	}

	@Override
	public void onEvent(int mouseX, int mouseY, int button) {
		if (ModuleRegistry.overlayPanel != null && this.owner.getSelectedPage() != null) {
			ModuleRegistry.overlayPanel.setSet(this.owner.getSelectedPage());
			ModuleRegistry.overlayPanel.setVisible(true);
		}
	}
}
