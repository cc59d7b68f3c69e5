public enum BlockStatus {
    SUCCESS
}
