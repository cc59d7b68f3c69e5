/**
 * The server window: the game server the player is on and the state of the client's own server.
 */
public class ServerPanel2 extends DraggableWindow {

    private final TextLabel gameServer = new TextLabel("", Align.LEFT, 0.6D);
    private final TextLabel clientServer = new TextLabel("", Align.LEFT, 0.6D);

    public ServerPanel2() {
        super("Server", false);
        setWidth(120.0D);
        getItemPanel().addChild(gameServer);
        getItemPanel().addChild(clientServer);
    }

    @Override
    public void layout() {
        String name = Minecraft.getCurrentServer().getServerName();
        gameServer.setText(name == null ? "singleplayer" : name);
        clientServer.setText(AppState.instance == null ? "" : String.valueOf(AppState.instance.getConnectionState()));
        super.layout();
    }
}
