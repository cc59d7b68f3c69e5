// The badge row of an inactive friend row: as wide as its visible badges.
public class ExpandableStatus extends StatusIndicator {
    private final PlayerStatusWidget owner;

    public ExpandableStatus(PlayerStatusWidget owner, double width) {
        super(width);
        this.owner = owner;
    }

    @Override
    public double getWidth() {
        double width = 0.0D;
        for (Widget2 child : (java.util.List<Widget2>) this.getChildren()) {
            if (child.isVisible()) {
                width += child.getWidth();
            }
        }
        return width;
    }
}
