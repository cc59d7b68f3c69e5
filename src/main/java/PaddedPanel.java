/**
 * A GlowPanel tied to a SequencerPanel that reports itself two units taller.
 */
class PaddedPanel extends GlowPanel {
	final SequencerPanel owner;

	@Override
	public double getHeight() {
		return super.getHeight() + 2.0D;
	}

	PaddedPanel(SequencerPanel sequencerPanel, boolean flag) {
		super(flag);
		this.owner = sequencerPanel;
	}
}
