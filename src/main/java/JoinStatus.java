public enum JoinStatus {
    SUCCESS
}
