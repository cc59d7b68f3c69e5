public class ServerPanel {
}
