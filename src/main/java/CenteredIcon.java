/**
 * An icon by name, centred in its button.
 */
public class CenteredIcon extends Button5 {
    private final String icon;

    public CenteredIcon(String icon) {
        super("");
        this.icon = icon;
    }

    @Override
    public double getPreferredWidth() {
        return ImageRenderer.getImageWidth(this.icon) + this.getPaddingX() * 2.0D;
    }

    @Override
    public double getPreferredHeight() {
        return ImageRenderer.getImageWidth(this.icon) + this.getPaddingY() * 2.0D;
    }

    @Override
    protected void paintText() {
        double size = ImageRenderer.getImageWidth(this.icon);
        ImageRenderer.drawIcon(this.getTextColor(), (float) (this.getX() + (this.getWidth() - size) / 2.0D), (float) (this.getY() + (this.getHeight() - size) / 2.0D), this.icon, (float) size, (float) size, false);
    }
}
