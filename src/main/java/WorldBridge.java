// The world table of the session: the world the game has loaded.
public class WorldBridge {

    public static Object fetchWorldHandle(WorldBridge t) {
        return HostGame.get().world;
    }
}
