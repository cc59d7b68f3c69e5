public enum NotificationLevel {
    ERROR
}
