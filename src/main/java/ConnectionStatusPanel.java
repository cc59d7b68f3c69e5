/**
 * Fixed 104×130 status box with a header line and two wrapped text lines that describe the
 * connection in AppState.connection. updateStatus rewrites all three labels for the connecting and
 * offline states, and splits the connecting case on whether authentication has completed. In any
 * other state, the labels keep their last text.
 */
public class ConnectionStatusPanel extends Clock {
    private final WrappedText subtitleLabel;
    private final WrappedText titleLabel;
    private final ColoredLabel3 headerLabel = new ColoredLabel3(Strings.lookup(2503), 10.0f, 10.0f);

    static void initStatics() {
    }

    public ConnectionStatusPanel() {
        super(104.0, 130.0);
        this.titleLabel = new WrappedText("", 0.9, Colors.TITLE);
        this.subtitleLabel = new WrappedText("", 0.8, Colors.SUBTITLE);
        // Both text lines wrap at 98 of the box's 104 units.
        this.titleLabel.setWidth(98.0);
        this.subtitleLabel.setWidth(98.0);
        this.addChild((Widget2)this.headerLabel, Strings.lookup(2504));
        this.addChild((Widget2)this.titleLabel, Strings.lookup(2505));
        this.addChild((Widget2)this.subtitleLabel, Strings.lookup(2506));
    }

    @Override
    public void updateStatus() {
        super.updateStatus();
        if (AppState.connection.getState() == ConnectionState.CONNECTING) {
            this.headerLabel.setText(Strings.lookup(2507));
            if (AppState.connection.isAuthenticated()) {
                this.titleLabel.setText(Strings.lookup(2508));
                this.subtitleLabel.setText(Strings.lookup(2509));
            } else {
                this.titleLabel.setText(Strings.lookup(2510));
                this.subtitleLabel.setText(Strings.lookup(2511));
            }
        } else if (AppState.connection.getState() == ConnectionState.OFFLINE) {
            this.headerLabel.setText(Strings.lookup(2512));
            this.titleLabel.setText(Strings.lookup(2513));
            long l = AppState.connection.getRetryAt();
            // A value of -1 means no retry time. Otherwise the seconds are (retryAt − now) / 1000,
            // truncated toward zero, so a retry 2500 ms ahead shows 2. The plural suffix is
            // dropped only when the count is exactly 1.
            if (l != -1L) {
                int n = (int)((l - System.currentTimeMillis()) / 1000L);
                this.subtitleLabel.setText(Strings.lookup(2514) + n + Strings.lookup(2515) + (n == 1 ? "" : Strings.lookup(2516)) + Strings.lookup(2517));
            } else {
                this.subtitleLabel.setText(Strings.lookup(2518));
            }
        }
    }
}
