/**
 * Host of DetailPanel rows: keeps the focused row.
 */
public class PanelHost {
    private Widget2 focused;

    public Widget2 getFocused() {
        return this.focused;
    }

    public void setFocused(Widget2 focused) {
        this.focused = focused;
    }

    // Called when a row finishes; the row loses focus.
    public void accept(HudModule module) {
        this.focused = null;
    }
}
