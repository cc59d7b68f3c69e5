public class GameWindow {
}
