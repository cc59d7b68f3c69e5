/**
 * For a linked slider: a change of the slider is written to the setting it shows. For a
 * secret row: its remove button drops the shared secret and closes the row's host.
 */
public class ActionHandler2 implements Callback, Action {
    private final LinkedSlider slider;
    private final SecretPanel secret;

    public ActionHandler2(LinkedSlider slider) {
        this.slider = slider;
        this.secret = null;
    }

    public ActionHandler2(SecretPanel secret) {
        this.slider = null;
        this.secret = secret;
    }

    @Override
    public void handle(ColorScheme scheme) {
        Setting model = this.slider.getModel();
        if (model != null) {
            model.setValue(this.slider.getValueBoxed());
        }
    }

    @Override
    public void execute() {
        SecretPanel.setSharedToken(null);
        if (this.secret.getHost() instanceof Removable) {
            ((Removable) this.secret.getHost()).remove();
        } else {
            this.secret.getHost().setVisible(false);
        }
    }
}
