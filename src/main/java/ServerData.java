public class ServerData {
}
