/**
 * A friend's presence, named as PresenceStatus names it.
 */
public enum Presence {
    ONLINE, AWAY, BUSY, OFFLINE
}
