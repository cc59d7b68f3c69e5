public enum Side {
    LEFT
}
