/** A state change (enabledState or disabledState) carrying a value. */
public class StateValueEvent extends Action2 {
    private final float value;

    public StateValueEvent(EventType eventType, float value) {
        this.eventType = eventType;
        this.value = value;
    }
}
