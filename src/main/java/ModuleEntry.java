import java.awt.Color;

/**
 * One module as a SelectorCard shows it in the module search window (LobbyScreen): its title,
 * its display colour, and the panel the card sits in.
 */
public class ModuleEntry {
    private final Module2 module;
    private final ColorStyle display;
    private GlowPanel parent;

    public ModuleEntry(Module2 module) {
        this.module = module;
        this.display = new ColorStyle(new Color(module.getColor()), null);
    }

    public Module2 getModule() {
        return this.module;
    }

    public String getTitle() {
        return this.module.getTitle();
    }

    public boolean isHidden() {
        return this.module.isHidden();
    }

    public ColorStyle getDisplay() {
        return this.display;
    }

    /** The panel the entry's card is shown in. */
    public void attach(GlowPanel parent) {
        this.parent = parent;
    }
}
