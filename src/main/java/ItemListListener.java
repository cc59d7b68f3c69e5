/** Lays ModuleScreen's windows out again when its layout choice or its window option changes. */
public class ItemListListener implements Callback {
    final ModuleScreen owner;

    ItemListListener(ModuleScreen owner) {
        this.owner = owner;
    }

    @Override
    public void handle(ColorScheme scheme) {
        this.owner.markNeedsRelayout();
    }
}
