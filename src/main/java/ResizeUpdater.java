/**
 * On any Listener2 event, whatever its three ints, sends the chat input's current text to
 * ChatPanel.updateStatus.
 */
class ResizeUpdater implements Listener2 {
	final ChatPanel owner;

	ResizeUpdater(ChatPanel panel) {
		this.owner = panel;
	}

	@Override
	public void onEvent(int i, int b, int c) {
		ChatPanel.updateStatus(this.owner, ChatPanel.getInputField(this.owner).getTextBox().getText());
	}
}
