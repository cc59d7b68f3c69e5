public enum LimitType {
    MINIMUM, MAXIMUM
}
