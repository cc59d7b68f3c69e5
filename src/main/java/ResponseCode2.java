public enum ResponseCode2 {
    SUCCESS,
    FAILED;
}
