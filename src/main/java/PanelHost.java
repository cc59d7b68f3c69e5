/**
 * Host of DetailPanel rows: keeps the focused row and the module a finished row hands back.
 */
public class PanelHost {
    private Widget2 focused;
    private HudModule accepted;

    public Widget2 getFocused() {
        return this.focused;
    }

    public void setFocused(Widget2 focused) {
        this.focused = focused;
    }

    public HudModule getAccepted() {
        return this.accepted;
    }

    // Called when a row finishes; the row loses focus.
    public void accept(HudModule module) {
        this.accepted = module;
        this.focused = null;
    }
}
