public class WorldBridge {
}
