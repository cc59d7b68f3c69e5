import java.util.Random;

/**
 * Clicks one mouse button for an AutoClicker at a random rate between the speed slider's two
 * bounds, in clicks per second; with the ring toggle on, only while the target holds one of the
 * items.
 */
public class InputController {
    private final Side side;
    private final SliderSetting speed;
    private final BooleanSetting ring;
    private final ItemListSetting items;
    private final BooleanSetting autoToggle;
    private final Random random = new Random();
    private long nextClick;

    public InputController(Side side, SliderSetting speed, BooleanSetting ring, ItemListSetting items, BooleanSetting autoToggle, MultiChoiceSetting mode, BooleanSetting modeToggle) {
        this.side = side;
        this.speed = speed;
        this.ring = ring;
        this.items = items;
        this.autoToggle = autoToggle;
    }

    private GraphicsTarget button() {
        return this.side == Side.LEFT ? Minecraft.getSettings().getSlotF() : Minecraft.getSettings().getSlotG();
    }

    /** Clicks once when the delay is over and the clicker's settings allow it, or its own check does. */
    public void update(AutoClicker clicker) {
        LabelAccessor target = Minecraft.getTarget();
        boolean allowed = !clicker.isHoldingKey() || this.button().isActive() || clicker.isAutoEnabled() && this.autoToggle.getValue7();
        if (this.ring.getValue7() && !this.items.matchesFilterDefault(target.getHeldStack())) {
            allowed = false;
        }

        long now = System.currentTimeMillis();
        if (now < this.nextClick || !allowed && !clicker.canClick(this, target)) {
            return;
        }

        double cps = Math.max(1.0D, this.speed.getRandomValue());
        this.nextClick = now + (long) (1000.0D / cps) + this.random.nextInt(20);
        Interaction.interact(null, this.side == Side.LEFT, this.side != Side.LEFT);
    }
}
