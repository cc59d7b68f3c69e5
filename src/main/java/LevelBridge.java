// The level table of the session: the world a game object belongs to.
public class LevelBridge {

    public static Object getLevelDataHandle(LevelBridge t, Object holder) {
        return holder instanceof HostEntity ? ((HostEntity) holder).world : HostGame.get().world;
    }
}
