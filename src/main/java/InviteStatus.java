/**
 * Where a group invite stands.
 */
public enum InviteStatus {
    SENT,
    ACCEPTED,
    DECLINED
}
