public enum FriendStatus {
    ACCEPTED,
    DECLINED,
    UNKNOWN;
}
