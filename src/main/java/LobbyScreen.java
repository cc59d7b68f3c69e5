public class LobbyScreen {
}
