// Shows how many profile cards the active list holds.
class ChatPacketListener implements Callback {
	final BuddyListPanel owner;
	final TextLabel label;

	ChatPacketListener(BuddyListPanel owner, TextLabel label) {
		this.owner = owner;
		this.label = label;
	}

	@Override
	public void handle(ColorScheme scheme) {
		this.label.setText(String.valueOf(this.owner.getRightList().getContent().getChildren().size()));
	}
}
