public enum ResponseData {
    SUCCESS,
    FAILED;
}
