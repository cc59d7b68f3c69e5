/**
 * Control with a fixed 110 by 18 preferred size that keeps its ActionHost owner and does nothing
 * when clicked.
 */
class IconRow extends Control {
    final ActionHost owner;

    @Override
    public void onClick() {
    }

    @Override
    public double getPreferredWidth() {
        return 110.0D;
    }

    @Override
    public double getPreferredHeight() {
        return 18.0D;
    }

    IconRow(ActionHost owner, String name) {
        super(name);
        this.owner = owner;
    }
}
