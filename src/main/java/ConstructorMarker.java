/**
 * Marks the package constructors that forward to a private one; never made.
 */
final class ConstructorMarker {

    private ConstructorMarker() {
    }
}
