/**
 * A user session's entry in the child container panel: a header with its description and a
 * footer, shown while the entry is toggled open; clicking the entry toggles it.
 */
public class Session extends CollapsiblePanel2 {
    private final UserSession user;
    private final Button5 header;
    private final Button5 footer;
    private boolean toggled;

    public Session(ChildContainerPanel view, UserSession user) {
        super(user.describe(), "", 0.7D);
        this.user = user;
        this.header = new Button5(user.describe(), 0.7D);
        this.footer = new Button5(user.isCurrent() ? "*" : "", 0.6D);
        this.header.setVisible(false);
        this.footer.setVisible(false);
        this.addChild(this.header);
        this.addChild(this.footer);
        this.setAction(new ToggleHandler2(this, view, this));
    }

    public static boolean isToggled(Session session) {
        return session.toggled;
    }

    public static void setToggled(Session session, boolean toggled) {
        session.toggled = toggled;
    }

    public static Button5 getHeader(Session session) {
        return session.header;
    }

    public static Button5 getFooter(Session session) {
        return session.footer;
    }

    public UserSession getUser() {
        return this.user;
    }
}
