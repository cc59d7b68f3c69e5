import java.util.List;

/** Shows a delegated setting: its name, and below it each value the delegate holds. */
public class DelegatedPanel extends Widget2 {
    private final DelegatedSetting setting;
    private final Button5 label;

    public DelegatedPanel(DelegatedSetting setting) {
        this.setting = setting;
        this.label = new Button5(setting.getName(), 0.3D);
        this.bindSetting(setting);
        this.addChildren(this.label);
    }

    /** One line per value, under the name. */
    @Override
    public void render() {
        List values = this.setting.getSelectedValues();
        StringBuilder text = new StringBuilder(this.setting.getName());
        for (Object value : values) {
            text.append('\n').append(value);
        }
        this.label.setText(text.toString());
        super.render();
    }
}
