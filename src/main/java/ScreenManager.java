import java.awt.Color;
import java.util.Collections;
import java.util.List;

/**
 * The client's screens: the GUI module, the click-GUI windows of the window manager, the theme
 * and the shared sidebar button.
 */
public class ScreenManager {

    public final Theme theme = new Theme();
    public final Button actionButton = new Button("", false);

    public Object getScreen(Class type) {
        return Client.instance.getModuleManager().getModule(type);
    }

    public ScreenManager getScreenManager() {
        return this;
    }

    /** Closes the client's GUI. */
    public void close() {
        ModuleScreen screen = (ModuleScreen) getScreen(ModuleScreen.class);
        if (screen != null) {
            screen.setOpen(false);
        }
    }

    /** The home screen holds the party and friends views. */
    public HomeScreen getPartyScreen() {
        return (HomeScreen) ModuleScreen.getModule(HomeScreen.class);
    }

    public HomeScreen getFriendsScreen() {
        return (HomeScreen) ModuleScreen.getModule(HomeScreen.class);
    }

    public void refresh() {
        HomeScreen home = getFriendsScreen();
        if (home != null) {
            home.refresh();
        }
    }

    public List getWindows() {
        ModuleRegistry windows = Client.instance.getWindowManager();
        return windows == null ? Collections.emptyList() : windows.getModuleList();
    }

    public List getPanels() {
        return getWindows();
    }

    public List getChildren() {
        return getWindows();
    }

    public List getSidebarComponents() {
        return Collections.singletonList(theme.getColorModeSlider());
    }

    /** Shows a user's session in the session list. */
    public void addEntry(UserSession user) {
        ChildContainerPanel sessions = (ChildContainerPanel) ModuleScreen.getModule(ChildContainerPanel.class);
        if (sessions != null) {
            sessions.attachChild(user);
        }
    }

    /** The GUI's theme colour, and whether windows blend it into their children's colours. */
    public static class Theme {
        private final ColorSetting color = ColorSetting.fromColor(this, "Theme", new Color(66, 134, 244));
        private boolean blended;

        public Color getColor() {
            return color.getColor();
        }

        public ColorScheme getColorModeSlider() {
            return color.getWidget();
        }

        public boolean isBlended() {
            return blended;
        }

        public void setBlended(boolean blended) {
            this.blended = blended;
        }
    }

    public void hide() {
        close();
    }
}
