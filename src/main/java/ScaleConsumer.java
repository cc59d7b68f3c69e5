// Gives each row of the sequencer's item panel the panel's inner width.
class ScaleConsumer implements Callback {
    final SequencerPanel owner;
    final double width;

    ScaleConsumer(SequencerPanel owner, double width) {
        this.owner = owner;
        this.width = width;
    }

    @Override
    public void handle(ColorScheme row) {
        row.setWidth(this.width);
    }
}
