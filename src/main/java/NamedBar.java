/**
 * Control that hides its inner panel and paints a rounded bar inset 5 from the sides and 2.5 from
 * the top and bottom. A panel-coloured rectangle, shrunk by 0.5 on each side, sits over the
 * fill-coloured one and leaves a thin edge. A fixed 8-wide name label is placed near the bar's
 * right end.
 */
public class NamedBar extends Control {
    protected Button5 nameLabel;


    @Override
    public double getPreferredWidth() {
        return 110.0D;
    }

    @Override
    public void onClick() {
    }

    public NamedBar(String name) {
        super(name);
        this.nameLabel = new Button5(Strings.get(2005));
        this.innerPanel.setVisible(false);
        this.addChildren(this.nameLabel);
    }

    @Override
    public double getContentWidth() {
        // Reserves 35 units of the available width for the label and the bar's insets.
        return this.getAvailableWidth() - 35.0D;
    }

    @Override
    public void paint() {
        // The label's x is x + available − 18; with 110 available it sits at x + 92 and ends at x
        // + 100, 5 inside the bar's right edge at x + 105.
        this.nameLabel.setX(this.getX() + this.getAvailableWidth() - 10.0D - 8.0D);
        this.nameLabel.setY(this.getY());
        this.nameLabel.setHeight(this.getHeight());
        this.nameLabel.setWidth(8.0D);
        ShapeRenderer.drawRoundRectSoft(this.getX() + 5.0D, this.getY() + 2.5D, this.getAvailableWidth() - 10.0D, this.getHeight() - 5.0D, theme.getFillColor());
        // The 0.5 inset on each side takes 1 off the width and the height.
        ShapeRenderer.drawRoundRectSoft(this.getX() + 5.0D + 0.5D, this.getY() + 2.5D + 0.5D, this.getAvailableWidth() - 10.0D - 1.0D, this.getHeight() - 5.0D - 1.0D, Colors.panelColor);
        this.paintOverlay();
    }

    @Override
    public double getPreferredHeight() {
        return 20.0D;
    }
}
