/** Lists the modules the click GUI shows, each with its description. */
public class ModuleInfoPanel extends DraggableWindow {

    public ModuleInfoPanel() {
        super(ModuleInfoPanel.class.getSimpleName(), false);
        for (Object value : Client.instance.getModuleManager().getModules()) {
            Module2 module = (Module2) value;
            if (!module.isHidden()) {
                String description = module.getDescription() == null ? "" : module.getDescription();
                this.getItemPanel().addChild(new TextLabel(module.getName() + " " + description, Align.LEFT, 0.7D));
            }
        }
    }
}
