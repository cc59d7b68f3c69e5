/** Whether the client is connected to a multiplayer server. */
public class Network {

    public static boolean isOnline() {
        return HostGame.get().serverAddress != null;
    }
}
