public enum TransferState {
    SENT,
    ACCEPTED,
    DECLINED;
}
