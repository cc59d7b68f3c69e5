public enum DisconnectReason {
    LOGGED_IN_FROM_ANOTHER_LOCATION
}
