// Base of the account request results that AccountPanel subscribes to.
public class AccountEventBase {
}
