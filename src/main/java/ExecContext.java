/**
 * The compilation that initial values are emitted for.
 */
class ExecContext {
}
