/**
 * The client's connection states: the social server's channel (UNAUTHENTICATED, LOGIN,
 * AUTHENTICATED) and the state AppState shows (ONLINE, OFFLINE, CONNECTING, REGISTRATION, FAILED,
 * REQUEST_MFA).
 */
public enum ConnectionState {
    OFFLINE,
    CONNECTING,
    UNAUTHENTICATED,
    LOGIN,
    AUTHENTICATED,
    REGISTRATION,
    ONLINE,
    FAILED,
    REQUEST_MFA;
}
