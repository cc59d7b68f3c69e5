/**
 * Marks the constructor that reaches a private one.
 */
final class SyntheticArg {
    private SyntheticArg() {
    }
}
