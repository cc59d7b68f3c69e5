import java.util.Arrays;

/**
 * Shows only the listed blocks (ores by default): every other block and block effect is left out
 * of the world render while the module is on.
 */
public class XRay extends Module2 {
    private final ItemListSetting blocks;

    public XRay() {
        super(XRay.class.getSimpleName(), -16733441, Category.RED);
        this.blocks = ItemListSetting.createFromList(this, XRay.class.getSimpleName(), XRay.class.getSimpleName(), ItemListSetting.highlightColor, Arrays.asList(new BlockId2("iron_ore")));
        this.addSettings(this.blocks);
    }

    private boolean isShown(BlockId block) {
        if (block.isEmpty()) {
            return true;
        }

        for (BlockId2 item : (Iterable<BlockId2>) this.blocks.getItems()) {
            if (item.getName().equalsIgnoreCase(block.getName())) {
                return true;
            }
        }

        return false;
    }

    public void onBlockRender(BlockRenderEvent event) {
        if (!this.isShown(event.getPageHolder())) {
            event.setCancelled(true);
        }
    }

    public void onEntityRender(BaseEffect event) {
        if (!this.isShown(event.getHolder())) {
            event.setCancelled(true);
        }
    }
}
