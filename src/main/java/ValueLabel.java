/**
 * Fixed 50 by 20 row bound to `TimedValueModule` that draws the module's current value through a
 * `DecimalFormatter`, followed by a looked-up suffix, at a 5 by 5.5 offset. A value of exactly
 * zero is shown as a separate looked-up string instead of its formatted number.
 */
public class ValueLabel extends LinkedRow {
    private DecimalFormatter label;
    private TimedValueModule gauge;

    @Override
    public String getLabel() {
        return Strings.lookup(5036);
    }

    @Override
    public double getHeight() {
        return 20.0D;
    }

    public ValueLabel() {
        super(TimedValueModule.class);
        this.label = new DecimalFormatter(Strings.lookup(5033));
        this.gauge = (TimedValueModule)this.getModel();
    }

    @Override
    public double getWidth() {
        return 50.0D;
    }

    @Override
    public void drawContent() {
        FontRenderer2 font = Client.instance.getRenderer().getFont(1.0D, true);
        String text = this.label.formatDouble(this.gauge.getValue());
        if (this.gauge.getValue() == 0.0F) {
            text = Strings.lookup(5034);
        }

        font.drawText(text + Strings.lookup(5035), this.getX() + 5.0D, this.getY() + 5.5D, this.getDefaultColor());
    }

    static void clinitProxy() {
    }
}
