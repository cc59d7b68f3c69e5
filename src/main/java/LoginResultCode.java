public enum LoginResultCode {
    SUCCESSFUL,
    FAILED;
}
