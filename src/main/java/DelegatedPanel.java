public class DelegatedPanel {
}
