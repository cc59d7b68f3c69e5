public enum ChallengeResult {
    SUCCESS,
    FAILED;
}
