/** Whether the client's own updates are suspended: while the game shows a pausing screen. */
public class ClientState {
    public static final ClientState INSTANCE = new ClientState();

    public boolean isSuspended() {
        HostScreen screen = HostGame.get().screen;
        return screen != null && screen.pausesGame;
    }
}
