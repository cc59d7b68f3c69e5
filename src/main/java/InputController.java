import java.util.Random;

/**
 * Clicks one mouse button for an AutoClicker at a random rate between the speed slider's two
 * bounds, in clicks per second.
 */
public class InputController {
    private final Side side;
    private final SliderSetting speed;
    private final BooleanSetting autoToggle;
    private final Random random = new Random();
    private long nextClick;

    public InputController(Side side, SliderSetting speed, BooleanSetting ring, ItemListSetting items, BooleanSetting autoToggle, MultiChoiceSetting mode, BooleanSetting modeToggle) {
        this.side = side;
        this.speed = speed;
        this.autoToggle = autoToggle;
    }

    private HostKey button() {
        return HostGame.get().settings.key(this.side == Side.LEFT ? "attack" : "use");
    }

    /** Clicks once when the delay is over and the clicker allows it. */
    public void update(AutoClicker clicker) {
        HostKey button = this.button();
        boolean held = button.pressed;
        if (clicker.isHoldingKey() && !held && !(clicker.isAutoEnabled() && this.autoToggle.getValue7())) {
            return;
        }

        long now = System.currentTimeMillis();
        if (now < this.nextClick || !clicker.canClick(this, Minecraft.getTarget())) {
            return;
        }

        double cps = Math.max(1.0D, this.speed.getRandomValue());
        this.nextClick = now + (long) (1000.0D / cps) + this.random.nextInt(20);
        Interaction.interact(null, this.side == Side.LEFT, this.side != Side.LEFT);
    }
}
