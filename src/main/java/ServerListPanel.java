public class ServerListPanel {
}
