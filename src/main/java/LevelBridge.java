public class LevelBridge {
}
