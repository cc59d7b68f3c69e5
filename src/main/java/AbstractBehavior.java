import java.util.ArrayList;
import java.util.List;

/**
 * One way a module can act, chosen as a TargetHolder option of a MultiChoiceSetting; its
 * settings join the module's while it is chosen.
 */
public abstract class AbstractBehavior {

    protected final Module2 owner;
    private final String name;
    private final List settings = new ArrayList();

    public AbstractBehavior(Module2 owner, String name, boolean listed) {
        this.owner = owner;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List getSettings() {
        return settings;
    }

    public Module2 getOwner() {
        return owner;
    }

    protected void addSetting(Setting setting) {
        settings.add(setting);
    }

    public abstract void onInput(TurnProcessor event);

    public abstract void render(ToggleEntity event);

    public abstract void onReset();

    public abstract void stop();

    public abstract void markDirty();
}
