/*
 * Lays out and draws a fixed 105 by 155 panel with a title label, a wide retry button and a small
 * secondary button in the bottom-right corner. Each layout pass reads AppState.current's status.
 * While it is CONNECTING, the retry button is hidden and one title is shown. Otherwise the button
 * is shown, and if a retry deadline is set its text counts down the whole seconds remaining.
 * Clicking the retry button runs AppState.current.connect() behind several guards. The secondary
 * button closes HomeScreen's current panel and hides matching buttons there.
 */
import java.awt.Color;
import java.util.List;

public class ConnectionStatusElement extends Widget2 {

    /**
     * Absolute time in epoch milliseconds, compared against System.currentTimeMillis(). The value
     * -1 means no deadline, which both the countdown text and the retry guard treat as no wait.
     */
    private long retryDeadline;
    private final WrappedTextLabel titleLabel;
    private final ShadedBox actionButton = new ShadedBox(Strings.decode(5141), 0.8, Colors.background, Colors.border);
    private final LabelWidget statusButton = new LabelWidget(Strings.decode(5142), 0.8, false);
    /**
     * True while onRetryClick is inside connect(), so a second click arriving in that window
     * returns early.
     */
    private boolean reconnecting;

    @Override
    public void layoutElements() {
        actionButton.setTextColor(Color.WHITE);
        // The button is inset by this on the left and is two margins narrower than the panel, so a
        // component width of 105 gives a button 89 wide.
        double margin = 8.0f;
        titleLabel.setX(getX() + margin);
        titleLabel.setY(getY() + 30);
        actionButton.setX(getX() + 1 * margin);
        actionButton.setY(getY() + 45);
        actionButton.setMaxWidth(getComponentWidth() - 2 * margin);
        actionButton.setWidth(getComponentWidth() - 2 * margin);
        actionButton.setHeight(14.0f);
        if (AppState.current.getStatus() == LicenseStatus.CONNECTING) {
            actionButton.setVisible(false);
            titleLabel.setText(Strings.decode(5143));
        } else {
            actionButton.setVisible(true);
            titleLabel.setText(Strings.decode(5144));
            if (retryDeadline != -1) {
                // Long division truncates toward zero, so 2500 ms left shows 2, and a deadline up
                // to 999 ms in the past shows 0.
                int timeLeft = (int) ((retryDeadline - System.currentTimeMillis()) / 1000);
                // The plural suffix is dropped only when exactly one second remains.
                actionButton.setText(Strings.decode(5145) + timeLeft + Strings.decode(5146) + (timeLeft == 1 ? "" : Strings.decode(5147)) + Strings.decode(5148));
            }
        }
        // Anchors the secondary button to the right edge, inset by the margin. Its top lands 19
        // above the panel's bottom when its height is 10 (bottom + 3 - 10 - 12).
        statusButton.setX(getX() + getComponentWidth() - statusButton.getComponentWidth() - margin);
        statusButton.setY(getY() + getComponentHeight() + 3 - statusButton.getComponentHeight() - 12);
        super.layoutElements();
        // The dotted line starts at the secondary button's x and matches its width, 10 above the
        // panel bottom, which is one unit above that button's lower edge.
        ShapeRenderer.drawDottedLine(getX() + getComponentWidth() - statusButton.getComponentWidth() - margin, getY() + getComponentHeight() - 10, statusButton.getComponentWidth(), Colors.primary);
    }

    /**
     * The secondary button keeps a fixed 32 by 10 size. Both buttons get their click actions here,
     * and the title text itself is set later, on every layout pass.
     */
    public ConnectionStatusElement() {
        this.titleLabel = new WrappedTextLabel("", 0.8, Colors.primary, false);
        reconnecting = false;
        retryDeadline = -1;
        addChildren(titleLabel, actionButton, statusButton);
        statusButton.setWidth(32.0f);
        statusButton.setHeight(10.0f);
        statusButton.setAction(this::resetServerList);
        titleLabel.setTextScale(0.9);
        titleLabel.setMaxWidth(90.0);
        actionButton.setRainbowText(false);
        actionButton.setTextColor(Colors.white);
        actionButton.setAction(this::onRetryClick);
    }

    /**
     * The checks run in order: return if the status is CONNECTING, if a connect is already
     * running, or if a deadline is still in the future. A deadline that has passed is cleared
     * before connecting.
     */
    private void onRetryClick() {
        try {
            if (AppState.current.getStatus() == LicenseStatus.CONNECTING)
                return;
            if (reconnecting)
                return;
            if (retryDeadline != -1) {
                if (retryDeadline - System.currentTimeMillis() > 0)
                    return;
                retryDeadline = -1;
            }
            reconnecting = true;
            AppState.current.connect();
            // Any status after connect() other than REGISTRATION_OFFLINE closes HomeScreen's open
            // panel and clears the deadline.
            if (AppState.current.getStatus() != LicenseStatus.REGISTRATION_OFFLINE) {
                ((HomeScreen) ModuleScreen.getModule(HomeScreen.class)).closeCurrentPanel();
                retryDeadline = -1;
            }
            reconnecting = false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void update() {
    }

    @Override
    public void onClick() {
    }

    static void clinitProxy() {
    }

    @Override
    public void onMouseDown(ClickEvent locality) {
    }

    @Override
    public void onInit() {
    }

    @Override
    public void render() {
        // Only the rounded background is drawn here; child positions and texts are set in
        // layoutElements.
        ShapeRenderer.drawRoundRectSoft(getX(), getY(), getComponentWidth(), getComponentHeight(), Colors.panelBackground);
    }

    /**
     * Closes HomeScreen's current panel and disables its switch panel. It then hides every direct
     * TextButton2 child whose label equals one decoded string.
     */
    private void resetServerList() {
        HomeScreen switchPanel = (HomeScreen) ModuleScreen.getModule(HomeScreen.class);
        switchPanel.closeCurrentPanel();
        switchPanel.getSwitchPanel().setEnabled(false);
        for (Widget2 child : (List<Widget2>) ((HomeScreen) ModuleScreen.getModule(HomeScreen.class)).getChildren()) {
            if (child instanceof TextButton2) {
                if (((TextButton2) child).getLabel().equals(Strings.decode(5150))) {
                    child.setVisible(false);
                }
            }
        }
    }

    @Override
    public double getHeight() {
        return 155.0f;
    }

    @Override
    public double getWidth() {
        return 105.0f;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
