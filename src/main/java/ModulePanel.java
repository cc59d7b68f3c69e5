import java.awt.Color;

/**
 * A row naming a profile, with a small button at its right end.
 */
public class ModulePanel extends Clock {

    protected final LabelWidget2 label;
    private final Button5 bindButton;

    /** A null button text gives the remove mark. */
    public ModulePanel(Object profile, String buttonText) {
        super(120.0D, 17.0D);
        this.label = new LabelWidget2(String.valueOf(profile), 0.75D, 17.0D, 3.0D, 100.0D, false, false, Color.WHITE);
        this.bindButton = new Button5(buttonText == null ? "x" : buttonText, 0.6D);
        addChildren(this.label, this.bindButton);
    }

    public Button5 getBindButton() {
        return bindButton;
    }
}
