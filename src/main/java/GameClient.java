// Static access to the game's GUI, sound and server connection.
public class GameClient {

    public static GameRenderer getGuiManager() {
        return new GameRenderer(HostGame.get());
    }

    public static GameRenderer getSoundPlayer() {
        return new GameRenderer(HostGame.get());
    }

    public static GameRenderer getNetwork() {
        return new GameRenderer(HostGame.get());
    }
}
