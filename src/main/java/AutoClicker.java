/**
 * A module that clicks for the player through its InputController each player update while it
 * runs. The subclass decides when a click is allowed.
 */
public abstract class AutoClicker extends Module2 {
    private InputController target;

    public AutoClicker(String name) {
        super(name);
    }

    public abstract boolean canClick(InputController controller, LabelAccessor target);

    /** Clicks on its own, without the button held. */
    public abstract boolean isAutoEnabled();

    public abstract boolean isEnabledByCheck();

    /** Clicks only while the button is held. */
    public abstract boolean isHoldingKey();

    public abstract boolean isRunning();

    public void setTarget(InputController target) {
        this.target = target;
    }

    public void registerAll(Setting... settings) {
        this.addSettings(settings);
    }

    @Override
    public void onPacket(TurnProcessor processor) {
        if (this.target != null && processor.isStart() && this.isRunning()) {
            this.target.update(this);
        }
    }
}
