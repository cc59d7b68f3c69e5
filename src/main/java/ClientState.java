public class ClientState {
}
