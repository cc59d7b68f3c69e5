public class ColumnPanel {
}
