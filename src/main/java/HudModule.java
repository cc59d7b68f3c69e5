/**
 * A hotkey macro that AutoSwitch runs: on its key it switches to its item, uses it (waiting a
 * random time from the secondary range when the wait setting is on) and switches back after a
 * random time from the primary range. A macro is made in its editor (DetailPanel) for the item
 * the player holds then.
 */
public class HudModule implements BindableItem {
    private final int key;
    private Object layout;
    private String itemName = "";
    private boolean instant;
    private final BooleanSetting waitSetting;
    private final SliderSetting primaryRange;
    private final SliderSetting secondaryRange;

    public HudModule(int key) {
        this.key = key;
        ItemStack held = Minecraft.getPlayerState().getHeldItem();
        if (!held.isEmpty()) {
            this.itemName = String.valueOf(ItemType.getId(held.getItem()));
        }
        String name = this.getDisplayName();
        this.waitSetting = BooleanSetting.create(this, name, false);
        this.primaryRange = SliderSetting.createSlider(this, name, name, "", 0.0D, 50.0D, 150.0D, 1000.0D, 10.0D);
        this.secondaryRange = SliderSetting.createSlider(this, name, name, "", 0.0D, 50.0D, 150.0D, 1000.0D, 10.0D);
    }

    public int getKey() {
        return this.key;
    }

    /** The name of the key (or mouse button) the macro is bound to. */
    public String getDisplayName() {
        return this.key < 0 ? String.valueOf(this.key + 100) : KeyUtil.getKeyName(this.key);
    }

    @Override
    public String getLabel() {
        return this.getDisplayName();
    }

    /** A macro with no item to switch to does nothing. */
    @Override
    public boolean isEnabled() {
        return !this.itemName.isEmpty();
    }

    public HudModule withLayout(Object layout) {
        this.layout = layout;
        return this;
    }

    public Object getLayout() {
        return this.layout;
    }

    public String getItemName() {
        return this.itemName;
    }

    /** Used at once, without switching to the item first. */
    public boolean isInstant() {
        return this.instant;
    }

    public BooleanSetting getBackdropSetting() {
        return this.waitSetting;
    }

    public BooleanSetting getWaitSetting() {
        return this.waitSetting;
    }

    public SliderSetting getPrimaryRange() {
        return this.primaryRange;
    }

    public SliderSetting getSecondaryRange() {
        return this.secondaryRange;
    }

    /** Milliseconds to wait before using the item: the editor shows this range only while waiting is on. */
    public double getWaitTime() {
        return this.secondaryRange.getRandomValue();
    }

    /** Milliseconds to wait before switching back. */
    public double getSwitchTime() {
        return this.primaryRange.getRandomValue();
    }
}
