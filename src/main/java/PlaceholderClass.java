/**
 * Empty class with only a no-argument constructor and no state.
 */
class PlaceholderClass {
    PlaceholderClass() {
    }
}
