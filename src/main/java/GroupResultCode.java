public enum GroupResultCode {
    SUCCESS,
    FAILED;
}
