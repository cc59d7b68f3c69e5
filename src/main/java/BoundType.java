public enum BoundType {
    MIN,
    MAX
}
