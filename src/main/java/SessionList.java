/**
 * Which user session (config snapshot) is the current one.
 */
public class SessionList {

    private UserSession current;

    public UserSession getCurrent() {
        return current;
    }

    public void setCurrent(UserSession current) {
        this.current = current;
    }
}
