// Result of an owner's account request (AccountPanel.handleDialogSubmit).
public class AccountEvent extends AccountEventBase {
}
