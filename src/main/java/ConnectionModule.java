/**
 * Module holding one Connection session and a connecting flag. On construction it registers itself
 * as the static instance and starts a ConnectionThread. Static accessors let other code read and
 * set the session and the flag. Each update ticks the session only while a session exists and the
 * render view entity is present.
 */
public class ConnectionModule extends Module2 {
    public static ConnectionModule instance;
    private Connection session;
    private boolean connecting;

    static Connection assignSession(ConnectionModule module, Connection session) {
        module.session = session;
        return session;
    }

    /**
     * Active means the session is set and not closed.
     */
    public boolean isSessionActive() {
        return this.session != null && !this.session.isClosed();
    }

    static boolean isConnecting(ConnectionModule module) {
        return module.connecting;
    }

    static Connection getSessionOf(ConnectionModule module) {
        return module.session;
    }

    public ConnectionModule() {
        super(Strings.lookup(407), 0, Category.BLACK);
        // instance is assigned before the thread starts, so it already points here when the thread
        // runs.
        instance = this;
        (new ConnectionThread(this)).start();
        this.setEnabled(true);
    }

    public Connection getSession() {
        return this.session;
    }

    public void setSession(Connection session) {
        this.setEnabled(true);
        this.session = session;
    }

    static boolean setConnecting(ConnectionModule module, boolean connecting) {
        module.connecting = connecting;
        return connecting;
    }

    @Override
    public void onUpdate(TurnProcessor processor) {
        if (this.session != null) {
            LabelAccessor accessor = Minecraft.getRenderViewEntity();
            // Ticks only when both a session and a render view entity exist; a closed session is
            // still ticked.
            if (accessor.isPresent()) {
                this.session.tick(processor);
            }
        }
    }
}
