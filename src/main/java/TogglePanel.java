/*
 * Shows a panel, hidden at first, of colour and toggle controls bound to enemy and display
 * settings, a connect button and one toggle row per enemy entry. The constructor only creates the
 * fixed controls and leaves them hidden; buildItems fills the item list and can be called again to
 * rebuild it. toggleAll flips a shared enabled flag, reported by isEnabled, and applies it to
 * every item except HostedPanel ones. Static getters expose the fixed controls to other classes.
 */
import java.util.List;
import java.util.Set;

public class TogglePanel extends BaseNode2 implements Removable {

    private ColorAdjustPanel headerLabel;
    private Backdrop firstButton;
    private Backdrop secondButton;
    private Backdrop fifthButton;
    private Backdrop fourthButton;
    private ColorBox toggleButton;
    private boolean enabled = true;

    @Override
    public void onLayout() {

    }

    @Override
    public void onResize() {

    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public String getName() {
        return Strings.get(5389);
    }

    static void clinitProxy() {
    }

    public void buildItems() {
        // Clearing first lets repeated calls rebuild the list without duplicates; the fixed
        // controls come first, then the connect button, then one ToggleSettingModule per enemy
        // entry in the set's iteration order, each with its own DeferredTask listener.
        clear();
        addAll(headerLabel, firstButton, secondButton, fifthButton, fourthButton, toggleButton);

        append(new ConnectButton(Strings.get(5388)));

        for (EnemyEntry setting : (Set<EnemyEntry>) Client.instance.getEnemies().getEntries()) {
            append(new ToggleSettingModule(setting).withListener(new DeferredTask(this, setting)));
        }

        relayout();
    }

    public TogglePanel() {
        toggleButton = new ColorBox(Colors.LINE);

        setBackgroundColor(Colors.PANEL_BACKGROUND);

        // The panel starts at (300, 100) and invisible.
        setX(300.0);
        setY(100.0);
        setVisible(false);

        getLayout().setMatchHeights(false);
        getLayout().setDefaultText(Strings.get(5385));

        addAction(new ResetSettingsAction(this, this, Strings.get(5386), Strings.get(5387)));

        headerLabel = new ColorAdjustPanel(Client.instance.getEnemies().colorSetting);
        firstButton = new Backdrop(Client.instance.getDisplaySettings().primaryToggle);
        secondButton = new Backdrop(Client.instance.getEnemies().enabledSetting);
        fifthButton = new Backdrop(Client.instance.getDisplaySettings().groupToggle);
        fourthButton = new Backdrop(Client.instance.getDisplaySettings().groupOption);

        headerLabel.setBackgroundColor(Colors.CONTROL_BACKGROUND);
        firstButton.setBackgroundColor(Colors.CONTROL_BACKGROUND);
        secondButton.setBackgroundColor(Colors.CONTROL_BACKGROUND);
        fifthButton.setBackgroundColor(Colors.CONTROL_BACKGROUND);
        fourthButton.setBackgroundColor(Colors.CONTROL_BACKGROUND);

        // Controls start hidden while enabled starts true, so the first toggleAll sets it to false
        // and keeps them hidden; a second call shows them.
        headerLabel.setVisible(false);
        firstButton.setVisible(false);
        secondButton.setVisible(false);
        fifthButton.setVisible(false);
        fourthButton.setVisible(false);
        toggleButton.setVisible(false);

    }

    @Override
    public void toggleAll() {
        enabled = !enabled;
        // HostedPanel items are skipped and keep their own visibility; relayout then updates the
        // layout for the changed set of visible items.
        for (Widget2 widget2 : (List<Widget2>) getItems()) {
            if (widget2 instanceof HostedPanel) {
                continue;
            }
            widget2.setVisible(enabled);
        }

        relayout();
    }

    /**
     * Static accessors give other classes the private controls of a given panel.
     */
    static ColorAdjustPanel getHeaderLabel(TogglePanel panel) {
        return panel.headerLabel;
    }

    static Backdrop getFirstButton(TogglePanel panel) {
        return panel.firstButton;
    }

    static Backdrop getSecondButton(TogglePanel panel) {
        return panel.secondButton;
    }

    static ColorBox getToggleButton(TogglePanel panel) {
        return panel.toggleButton;
    }

    static Backdrop getFifthButton(TogglePanel panel) {
        return panel.fifthButton;
    }

    static Backdrop getFourthButton(TogglePanel panel) {
        return panel.fourthButton;
    }
}
