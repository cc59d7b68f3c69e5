class ResizeUpdater implements Listener2 {
	final ChatPanel owner;

	ResizeUpdater(ChatPanel panel) {
		this.owner = panel;
	}

	@Override
	public void onResize(int i, int b, int c) {
		ChatPanel.updateStatus(this.owner, ChatPanel.getInputField(this.owner).getModel().getText());
	}
}
