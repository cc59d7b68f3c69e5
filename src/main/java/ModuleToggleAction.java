/**
 * A click on a module entry: for a node bound to a screen class, shows or hides that screen
 * (saving the choice); for a list element, redraws the element once its entry was switched.
 */
public class ModuleToggleAction implements Action {
    private final Widget2 owner;
    private final Class targetClass;

    public ModuleToggleAction(Widget2 owner, Class targetClass) {
        this.owner = owner;
        this.targetClass = targetClass;
    }

    public ModuleToggleAction(Widget2 owner, AbstractEntry entry) {
        this.owner = owner;
        this.targetClass = null;
    }

    @Override
    public void execute() {
        if (this.targetClass != null) {
            ModuleScreen.toggleModule(this.targetClass, true);
        } else {
            this.owner.refresh();
        }
    }
}
