/**
 * Reports a height two above the inherited one, so 20 becomes 22; the owner is only stored.
 */
class PaddedBox extends GlowPanel {

    final PlayerListPanel owner;

    @Override
    public double getHeight() {
        return super.getHeight() + 2.0D;
    }

    PaddedBox(PlayerListPanel blr, boolean flag) {
        super(flag);
        this.owner = blr;
    }
}
