/**
 * The licence state AppState keeps; it starts CONNECTING and only the licence server's answers
 * move it on.
 */
public enum LicenseStatus {
    CONNECTING,
    REGISTRATION_OFFLINE,
    UNREGISTERED,
    LICENSED,
    REGISTERED;

    /** The licence server has accepted the client. */
    public boolean isGranted() {
        return this == LICENSED || this == REGISTERED;
    }
}
