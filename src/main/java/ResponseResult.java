public enum ResponseResult {
    SUPPORTED,
    UNSUPPORTED;
}
