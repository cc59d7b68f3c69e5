public enum ErrorStatus {
    SUCCESS,
    FAILED;
}
