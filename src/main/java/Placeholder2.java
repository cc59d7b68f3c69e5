/**
 * Argument type that only selects RandomRange's package-private constructor.
 */
final class Placeholder2 {
    private Placeholder2() {
    }
}
