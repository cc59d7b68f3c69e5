public enum Presence {
    OFFLINE
}
