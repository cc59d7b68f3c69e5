/**
 * Phase of an event: enabledState before the game's own handling, disabledState after it, TICK
 * for the client tick.
 */
public enum EventType {
    enabledState,
    disabledState,
    TICK
}
