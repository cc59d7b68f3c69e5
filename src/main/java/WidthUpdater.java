// Gives each row of the player list's item panel the panel's inner width.
class WidthUpdater implements Callback {
	final PlayerListPanel owner;
	final double width;

	WidthUpdater(PlayerListPanel owner, double width) {
		this.owner = owner;
		this.width = width;
	}

	@Override
	public void handle(ColorScheme row) {
		row.setWidth(this.width);
	}
}
