/**
 * The modules window of the click GUI: the names of the modules that are on.
 */
public class ModuleWindow extends DraggableWindow {

    public ModuleWindow() {
        super("Modules", false);
        setWidth(100.0D);
    }

    @Override
    public void layout() {
        GlowPanel items = getItemPanel();
        items.clear();
        for (Object module : Client.instance.getModuleManager().getModules()) {
            if (((Module2) module).isEnabled() && !((Module2) module).isHidden()) {
                items.addChild(new TextLabel(((Module2) module).getName(), Align.LEFT, 0.6D));
            }
        }
        super.layout();
    }
}
