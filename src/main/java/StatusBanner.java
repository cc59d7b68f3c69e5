/**
 * Home overlay for a registered user, or one logged in from another location: shows the licence
 * status and why the connection ended.
 */
public class StatusBanner extends Clock {
    private final WrappedText statusLabel = new WrappedText("", 0.9, Colors.TITLE);
    private final WrappedText reasonLabel = new WrappedText("", 0.8, Colors.SUBTITLE);

    public StatusBanner() {
        super(104.0, 60.0);
        this.statusLabel.setWidth(98.0);
        this.reasonLabel.setWidth(98.0);
        this.addChildren(this.statusLabel, this.reasonLabel);
    }

    @Override
    public void updateStatus() {
        super.updateStatus();
        this.statusLabel.setText(String.valueOf(AppState.instance.getLicenseStatus()));
        this.reasonLabel.setText(AppState.instance.getDisconnectReason() == null ? "" : String.valueOf(AppState.instance.getDisconnectReason()));
    }
}
