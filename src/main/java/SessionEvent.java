// Result of a non-owner's account request (AccountPanel.onSubmitClicked).
public class SessionEvent extends SessionEventBase {
}
