/**
 * Home view for the FAILED and REQUEST_MFA states: shows the state and why the connection ended.
 */
public class AlertPanel extends Clock {
    private final WrappedText stateLabel = new WrappedText("", 0.9, Colors.TITLE);
    private final WrappedText reasonLabel = new WrappedText("", 0.8, Colors.SUBTITLE);

    public AlertPanel() {
        super(104.0, 130.0);
        this.stateLabel.setWidth(98.0);
        this.reasonLabel.setWidth(98.0);
        this.addChildren(this.stateLabel, this.reasonLabel);
    }

    @Override
    public void updateStatus() {
        super.updateStatus();
        this.stateLabel.setText(String.valueOf(AppState.instance.getConnectionState()));
        this.reasonLabel.setText(AppState.instance.getDisconnectReason() == null ? "" : String.valueOf(AppState.instance.getDisconnectReason()));
    }
}
