public class GameContext {
}
