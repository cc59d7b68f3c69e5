import java.util.Iterator;

/**
 * The player's update, once before the game's own (enabledState) and once after (disabledState),
 * and the client tick (TICK).
 */
public class TurnProcessor extends Action2 {
    private final boolean onGround;

    public TurnProcessor(EventType eventType) {
        this.eventType = eventType;
        LabelAccessor player = Minecraft.getPlayer();
        this.onGround = !player.isEmpty() && player.isOnGround();
    }

    public EventType getType() {
        return this.eventType;
    }

    public boolean isStart() {
        return this.eventType == EventType.enabledState;
    }

    public boolean isOnGround() {
        return this.onGround;
    }

    public boolean isSkipped() {
        return this.isCancelled();
    }

    @Override
    public boolean fire() {
        Iterator iterator = Client.instance.getModuleManager().getModules().iterator();

        while (iterator.hasNext()) {
            Module2 module = (Module2) iterator.next();
            if (module.isEnabled()) {
                module.onUpdate(this);
                module.onTurn(this);
                module.onTick(this);
                module.onUpdateEvent(this);
                module.onPacket(this);
            }
        }

        return super.fire();
    }
}
