/**
 * The home screen's options: the pending requests it lists, and the saved startup options (a
 * command run once when the options are loaded, and an entry added to the sidebar once).
 */
public class OptionsPanel extends Widget2 {
    public final StringOption checkbox = new ReleaseHandler(this, this, OptionsPanel.class.getSimpleName() + 1);
    public final StringOption textField = new OwnedOption(this, this, OptionsPanel.class.getSimpleName() + 2);
    private final RequestRegistry registry = new RequestRegistry();

    public RequestRegistry getRegistry() {
        return this.registry;
    }
}
