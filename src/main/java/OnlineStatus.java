public enum OnlineStatus {
    OFFLINE
}
