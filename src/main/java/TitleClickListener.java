// The name bar's text becomes the channel panel's filter text.
class TitleClickListener implements Action {
	final ColorPickerPanel owner;
	final ChannelPanel panel;

	TitleClickListener(ColorPickerPanel owner, ChannelPanel panel) {
		this.owner = owner;
		this.panel = panel;
	}

	@Override
	public void execute() {
		this.panel.setText(ColorPickerPanel.getTitleLabel(this.owner).getText());
	}
}
