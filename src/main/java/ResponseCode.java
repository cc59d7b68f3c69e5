public enum ResponseCode {
    SUCCESS,
    FAILED;
}
