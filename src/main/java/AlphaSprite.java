import java.util.Iterator;

/** An entity's armour layer is drawn with the model. */
public class AlphaSprite extends Action2 {
    private final Entity sprite;
    private final ArmorModel model;

    public AlphaSprite(Entity sprite, ArmorModel model) {
        this.sprite = sprite;
        this.model = model;
    }

    public Entity getSprite() {
        return this.sprite;
    }

    public ArmorModel getModel() {
        return this.model;
    }

    @Override
    public boolean fire() {
        Iterator iterator = Client.instance.getModuleManager().getModules().iterator();

        while (iterator.hasNext()) {
            Module2 module = (Module2) iterator.next();
            if (module.isEnabled()) {
                module.onRenderOutline(this);
            }
        }

        return super.fire();
    }
}
