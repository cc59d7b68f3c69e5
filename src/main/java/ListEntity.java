import java.util.Iterator;

/** The light map is updated for the renderer in model. */
public class ListEntity extends Action2 {
    private final IndexedRenderer model;

    public ListEntity(IndexedRenderer model) {
        this.model = model;
    }

    public IndexedRenderer getModel() {
        return this.model;
    }

    @Override
    public boolean fire() {
        Iterator iterator = Client.instance.getModuleManager().getModules().iterator();

        while (iterator.hasNext()) {
            Module2 module = (Module2) iterator.next();
            if (module.isEnabled()) {
                module.onLightmapUpdate(this);
            }
        }

        return super.fire();
    }
}
