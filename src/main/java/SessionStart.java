/** A macro run as a session begins: AutoSwitch waits for the player to be mounted before using it. */
public class SessionStart extends HudModule {

    public SessionStart(int key) {
        super(key);
    }
}
