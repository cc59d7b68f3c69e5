public enum ResponseValue {
    SUCCESS,
    FAILED;
}
