public class AccountPanel2 {
}
