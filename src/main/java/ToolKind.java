/**
 * The font families the client draws with.
 */
public enum ToolKind {
    PROXIMA,
    NOTO,
    GOOGLE,
    IGNORED
}
