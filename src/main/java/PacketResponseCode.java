public enum PacketResponseCode {
    SENT,
    ALREADY_SENT,
    ALREADY_FRIENDS,
    USER_NOT_FOUND;
}
