public class StatusRowAction {
}
