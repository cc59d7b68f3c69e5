public enum PresenceStatus {
    OFFLINE
}
