public class GameInfo {
}
