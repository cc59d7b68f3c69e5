public enum ChallengeStatus {
    SUCCESS
}
