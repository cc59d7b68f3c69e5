/**
 * The root of the game tables that the wrappers reach through ValueHolder2.application: the game's
 * value operations, the session's entity and container tables, the render context's stores, and
 * the player context.
 */
public class Tables {

    private final GameTables game = new GameTables();
    private final SessionTables session = new SessionTables();
    private final ContextTables context = new ContextTables();
    private final PlayerTables playerContext = new PlayerTables();

    public GameTables getGame() {
        return game;
    }

    public SessionTables getSession() {
        return session;
    }

    public ContextTables getContext() {
        return context;
    }

    public PlayerTables getPlayerContext() {
        return playerContext;
    }
}
