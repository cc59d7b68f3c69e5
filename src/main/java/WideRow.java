/**
 * Labeled text item that keeps its ChannelPanel owner and asks for a fixed width of 330.
 */
class WideRow extends LabeledTextItem {
    final ChannelPanel owner;

    WideRow(ChannelPanel owner, BaseNode2 parent, String name, String value) {
        super(parent, name, value);
        this.owner = owner;
    }

    @Override
    public double getPreferredWidth() {
        return 330.0D;
    }
}
