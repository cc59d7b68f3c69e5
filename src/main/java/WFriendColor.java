public enum WFriendColor {
    ONLINE
}
