/**
 * Argument type that only selects ResourceStreamHandler's package-private constructor.
 */
final class HandlerAccess {
    private HandlerAccess() {
    }
}
