/**
 * A GlowPanel kept with a ChatPanel2 owner that reports its height as two above the stored value.
 */
class OffsetPanel extends GlowPanel {
    final ChatPanel2 owner;

    OffsetPanel(ChatPanel2 owner, boolean v) {
        super(v);
        this.owner = owner;
    }

    @Override
    public double getHeight() {
        return super.getHeight() + 2.0D;
    }
}
